package com.raldaro.vms.service;

import com.raldaro.vms.common.utils.GenericResponse;
import com.raldaro.vms.dto.KioskDTO;

import java.util.List;

/**
 * This is the service class for Kiosk related operations.
 */
public interface KioskGatewayService {
	
	/**
	 * This is to add Kiosk.
	 * 
	 * @param kioskDto
	 * @return
	 */
	public GenericResponse<KioskDTO> addKiosk(final KioskDTO kioskDto);

	/**
	 * This is to get Kiosk By Id.
	 * 
	 * @param kioskId
	 * @return
	 */
	public GenericResponse<KioskDTO> getKioskById(final Integer kioskId);

	/**
	 * This is to delete Kiosk.
	 * 
	 * @param ids
	 * @return
	 */
	public GenericResponse<?> deleteKiosk(List<Integer> ids);

	/**
	 * This is to update Kiosk.
	 * 
	 * @param kioskDto
	 * @return
	 */
	public GenericResponse<KioskDTO> updateKiosk(final KioskDTO kioskDto);

	/**
	 * This is to list Kiosk.
	 * 
	 * @param index
	 * @param size
	 * @param sortBy
	 * @param orderBy
	 * @return
	 */
	public GenericResponse<KioskDTO> listKiosks(final String index, final String size, final String sortBy,
			final String orderBy);

	/**
	 * This is to search Kiosk.
	 * 
	 * @param kioskName
	 * @return
	 */
	public GenericResponse<KioskDTO> searchKiosk(String kioskName);

}
