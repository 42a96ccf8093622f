/*
 * Declares the kiosk persistence operations for the service layer; all except delete take or
 * return KioskDTO, while delete takes the Kiosk entity itself, and paging values arrive as
 * strings.
 */
package com.raldaro.vms.dao;

import com.raldaro.vms.dto.KioskDTO;
import com.raldaro.vms.entity.Kiosk;

import java.util.List;

import org.springframework.data.domain.Sort;

public interface KioskDAO {
	
	KioskDTO addKiosk(final KioskDTO kioskDto);

	KioskDTO getKioskById(final Integer id);

	void delete(final Kiosk kiosk);

	KioskDTO update(KioskDTO kioskDto);

	List<KioskDTO> listKiosks(final String pageNo, final String pageSize, final String sortProperty, Sort.Direction orderBy);
	
	List<KioskDTO> searchKiosk(String kioskName, String status);
	
}
