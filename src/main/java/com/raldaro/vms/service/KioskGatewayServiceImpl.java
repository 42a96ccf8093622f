/*
 * Carries out each kiosk operation as an HTTP call to a remote service through one shared
 * RestTemplate. The endpoint URLs come from configuration properties. Update first fetches the
 * kiosk by id and only sends the PUT if it exists. Delete does the same fetch for each id before
 * deleting. Every response is read as the raw GenericResponse class and returned under the typed
 * signature.
 */
package com.raldaro.vms.service;

import com.raldaro.vms.common.utils.GenericResponse;
import com.raldaro.vms.dto.KioskDTO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestTemplate;

/**
 * This is the service class for Kiosk related operations.
 */
@Service
public class KioskGatewayServiceImpl implements KioskGatewayService {
	
	private static final Logger log = LoggerFactory.getLogger(KioskGatewayServiceImpl.class);
	
	/**
	 * These URLs act as templates. Map entries passed to getForObject and delete fill placeholders
	 * with the same names, so the keys used below must match the configured URLs.
	 */
	@Value("${addKioskUrl}")
	String addKioskUrl;
	
	@Value("${getKioskUrl}")
	String getKioskUrl;
	
	@Value("${listKiosksUrl}")
	String listKiosksUrl;
	
	@Value("${deleteKioskUrl}")
	String deleteKioskUrl;
	
	@Value("${updateKioskUrl}")
	String updateKioskUrl;
	
	/**
	 * Bound to the property key searchKiosk, while the other URL fields use keys ending in Url.
	 */
	@Value("${searchKiosk}")
	String searchKioskUrl;
	
	/**
	 * Created here rather than injected, with default settings, and shared by every method.
	 */
	private RestTemplate restTemplate = new RestTemplate();

	/**
	 * This is to add Kiosk.
	 */
	@Override
	public GenericResponse<KioskDTO> addKiosk(final KioskDTO kioskDto) {
		// Sends the DTO as the request body and returns whatever the remote service sends back.
		GenericResponse<KioskDTO> createGenericRes = restTemplate.postForObject(addKioskUrl, kioskDto,
				GenericResponse.class);
		return createGenericRes;
	}

	/**
	 * This is to get Kiosk By Id.
	 */
	@Override
	public GenericResponse<KioskDTO> getKioskById(final Integer kioskId) {
		// The "id" entry fills the id placeholder in getKioskUrl.
		Map<String, Integer> params = new HashMap<>();
		params.put("id", kioskId);
		GenericResponse<KioskDTO> getKioskGenericRes = restTemplate.getForObject(getKioskUrl, GenericResponse.class,
				params);
		return getKioskGenericRes;
	}

	/**
	 * This is to list Kiosk.
	 */
	@Override
	public GenericResponse<KioskDTO> listKiosks(String index, String size, String sortBy, String orderBy) {
		// The paging and sort values are forwarded as given, without parsing, so the remote
		// service interprets them.
		Map<String, String> params = new HashMap<>();
		params.put("index", index);
		params.put("size", size);
		params.put("sortBy", sortBy);
		params.put("orderBy", orderBy);

		GenericResponse<KioskDTO> listKioskGenericRes = restTemplate.getForObject(listKiosksUrl, GenericResponse.class,
				params);
		return listKioskGenericRes;
	}

	/**
	 * This is to delete Kiosk.
	 */
	@Override
	public GenericResponse<?> deleteKiosk(List<Integer> ids) {
		// Holds only the latest lookup, which becomes the method's result. For ids [1, 2] where 2
		// does not exist, the response for 2 is returned with its own message. An empty list
		// returns null.
		GenericResponse<?> kioskToBeDeleted = null;
		for (Integer id : ids) {
			Map<String, Integer> params = new HashMap<>();
			params.put("id", id);
			kioskToBeDeleted = restTemplate.getForObject(getKioskUrl, GenericResponse.class, params);
			// A response with no data means the kiosk does not exist, so that id is logged and
			// skipped without a delete call.
			if (kioskToBeDeleted.getData() == null) {
				log.info("Kiosk not found with id " + id);
				continue;
			}
			// Reuses the same params map, so the delete URL gets the same id as the lookup.
			restTemplate.delete(deleteKioskUrl, params);
			kioskToBeDeleted.setMessage("Delete Kiosk success");
			kioskToBeDeleted.setStatusCode(HttpStatus.OK.value());
		}
		return kioskToBeDeleted;
	}

	/**
	 * This is to update Kiosk.
	 */
	@Override
	public GenericResponse<KioskDTO> updateKiosk(final KioskDTO kioskDto) {
		Map<String, Integer> params = new HashMap<>();
		params.put("id", kioskDto.getId());

		// Looks the kiosk up by the DTO's id before updating, so that a missing kiosk never
		// triggers a PUT.
		GenericResponse<KioskDTO> updatedKiosk = restTemplate.getForObject(getKioskUrl, GenericResponse.class, params);
		if (updatedKiosk.getData() == null) {
			updatedKiosk.setMessage("user not found");
		} else {
			// Sends the whole DTO as the PUT body and replaces the lookup response with the body
			// the update returns.
			updatedKiosk = restTemplate.exchange(updateKioskUrl, HttpMethod.PUT, new HttpEntity<>(kioskDto), GenericResponse.class).getBody();
		}
		return updatedKiosk;
	}

	/**
	 * This is to search Kiosk.
	 */
	@Override
	public GenericResponse<KioskDTO> searchKiosk(String kioskName) {
		Map<String, String> params = new HashMap<>();
		// The key must match the kioskName placeholder in the configured search URL.
		params.put("kioskName", kioskName);
		GenericResponse<KioskDTO> listKioskGenericRes = restTemplate.getForObject(searchKioskUrl, GenericResponse.class,
				params);
		return listKioskGenericRes;
	}

}
