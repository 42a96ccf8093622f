/*
 * Exposes kiosk create, read, list, delete, update and filtered search over HTTP under /kiosk,
 * each handler passing its bound request data to KioskService and returning the service's
 * GenericResponse unchanged. Every handler wraps that call in a try/catch, so any exception thrown
 * by the service is logged by its message and replaced by a GenericResponse carrying 400 and
 * "BAD_REQUEST" with null payloads. The handlers share no state beyond the injected service and
 * need no call order.
 */
package com.raldaro.vms.controllers;

import com.raldaro.vms.common.utils.GenericResponse;
import com.raldaro.vms.common.utils.VmsConstants;
import com.raldaro.vms.dto.KioskDTO;
import com.raldaro.vms.service.KioskService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Sort;
import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(VmsConstants.KIOSK)
@Api(value = "Visitor Management System", description = "Operations pertaining to Visitor Management System")
public class KioskController {
	
	private static final Logger log = LoggerFactory.getLogger(KioskController.class);
	
	@Autowired
	private KioskService kioskService;
	
	/**
	 * The class-level mapping already adds /kiosk, so this POST resolves to /kiosk/kiosk; the JSON
	 * body is bound to a KioskDTO and handed to the service as is.
	 */
	@ApiOperation(value = "Add a KIOSK")
    @PostMapping(VmsConstants.KIOSK)
	public GenericResponse<KioskDTO> addKiosk(@RequestBody KioskDTO kiosk) {
		GenericResponse<KioskDTO> createKioskGenericResponse = null;
		try {
			createKioskGenericResponse = kioskService.addKiosk(kiosk);
		} catch (Exception e) {
			// Only the message is logged; the returned response does not carry it.
			log.error(e.getMessage());
			createKioskGenericResponse = new GenericResponse<>(HttpStatus.BAD_REQUEST.value(), "BAD_REQUEST", null, null);
		}
		return createKioskGenericResponse;
	}
	
	/**
	 * Resolves to GET /kiosk/kiosk/{id}. A path segment that is not an integer fails conversion
	 * before this method runs, so this catch block never sees that error.
	 */
	@ApiOperation(value = "Get KIOSK by Id")
	@GetMapping(VmsConstants.KIOSK + "/{" + VmsConstants.ID + "}")
	public GenericResponse<KioskDTO> getKioskById(@PathVariable(VmsConstants.ID) Integer id) {
		GenericResponse<KioskDTO> getKioskGenericResponse = null;
		try {
			getKioskGenericResponse = kioskService.getKioskById(id);
		} catch (Exception e) {
			log.error(e.getMessage());
			getKioskGenericResponse = new GenericResponse<>(HttpStatus.BAD_REQUEST.value(), "BAD_REQUEST", null, null);
		}
		return getKioskGenericResponse;
	}
	
	/**
	 * Resolves to GET /kiosk/kiosk with defaults index 0, size 10, sorted by kioskName ascending.
	 * Index and size stay strings here and are parsed in the DAO, so "abc" for size raises a
	 * NumberFormatException there that ends in this catch as 400 if the service passes it on.
	 */
	@ApiOperation(value = "Get All KIOSKs from system")
	@GetMapping(VmsConstants.KIOSK)
	public GenericResponse<KioskDTO> listKiosks(
			@RequestParam(value = "index", defaultValue = "0", required = false) String index,
			@RequestParam(value = "size", defaultValue = "10", required = false) String size,
			@RequestParam(value = "sortBy", defaultValue = "kioskName", required = false) String sortBy,
			@RequestParam(value = "orderBy", defaultValue = "ASC", required = false) Sort.Direction orderBy) {
		log.info("list kiosks");
		GenericResponse<KioskDTO> listKioskGenericResponse = null;
		try {
			listKioskGenericResponse = kioskService.listKiosks(index, size, sortBy, orderBy);
		} catch (Exception e) {
			log.error("error" + e.getMessage());
			listKioskGenericResponse = new GenericResponse<>(HttpStatus.BAD_REQUEST.value(), "BAD_REQUEST", null, null);
		}
		return listKioskGenericResponse;
	}
	
	/**
	 * Resolves to DELETE /kiosk/kiosk/{id}; the path id goes to the service, while the DAO's
	 * delete takes a Kiosk entity.
	 */
	@ApiOperation(value = "Delete KIOSK from system")
	@DeleteMapping(VmsConstants.KIOSK + "/{" + VmsConstants.ID + "}")
	public GenericResponse<?> deleteKiosk(@PathVariable(VmsConstants.ID) Integer kioskId) {
		GenericResponse<?> deleteKioskGenericResponse = null;
		try {
			deleteKioskGenericResponse = kioskService.deleteKiosk(kioskId);
		} catch (Exception e) {
			log.error(e.getMessage());
			deleteKioskGenericResponse = new GenericResponse<>(HttpStatus.BAD_REQUEST.value(), "BAD_REQUEST", null, null);
		}
		return deleteKioskGenericResponse;
	}
	
	/**
	 * Resolves to PUT /kiosk/kiosk. No id appears in the path: the DAO's update locates the stored
	 * row by the id inside the body's KioskDTO.
	 */
	@ApiOperation(value = "Update KIOSK details")
	@PutMapping(VmsConstants.KIOSK)
	public GenericResponse<KioskDTO> updateKiosk(@RequestBody KioskDTO kiosk) {
		GenericResponse<KioskDTO> updateKioskGenericResponse = null;
		try {
			updateKioskGenericResponse = kioskService.updateKiosk(kiosk);
		} catch (Exception e) {
			log.error(e.getMessage());
			updateKioskGenericResponse = new GenericResponse<>(HttpStatus.BAD_REQUEST.value(), "BAD_REQUEST", null, null);
		}
		return updateKioskGenericResponse;
	}
	
	/**
	 * Maps to /kiosk/listKiosk, with no second kiosk segment. The query parameter userCategory
	 * binds to kioskName and userName binds to status; both are optional, so either may reach the
	 * service as null.
	 */
	@ApiOperation(value = "Get All KIOSK by filter")
	@GetMapping("/listKiosk")
	public GenericResponse<KioskDTO> searchKiosk(@RequestParam(value = "userCategory", required = false) String kioskName, @RequestParam(value = "userName", required = false) String status) {
		GenericResponse<KioskDTO> filterListKioskGenericResponse = null;
		try {
			filterListKioskGenericResponse = kioskService.searchKiosk(kioskName, status);
		} catch (Exception e) {
			log.error(e.getMessage());
			filterListKioskGenericResponse = new GenericResponse<>(HttpStatus.BAD_REQUEST.value(), "BAD_REQUEST", null, null);
		}
		return filterListKioskGenericResponse;
	}
}
