/*
 * Serves kiosk requests by handing create, read, update, list and search work to KioskDAO and
 * wrapping what comes back in a GenericResponse. Each method starts from a BAD_REQUEST response
 * and switches it to OK with the message "Success" only when the DAO returns a usable result.
 * Otherwise it keeps BAD_REQUEST and sets a failure message. Delete alone first resolves the id to
 * an entity through KioskRepository, then passes that entity to the DAO.
 */
package com.raldaro.vms.service;

import com.raldaro.vms.common.utils.GenericResponse;
import com.raldaro.vms.dao.KioskDAO;
import com.raldaro.vms.dto.KioskDTO;
import com.raldaro.vms.entity.Kiosk;
import com.raldaro.vms.repository.KioskRepository;

import java.util.Collections;
import java.util.List;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Sort;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;

@Service
public class KioskServiceImpl implements KioskService {

    private static final Logger log = LoggerFactory.getLogger(KioskServiceImpl.class);

    @Autowired
    private KioskDAO kioskDao;

    @Autowired 
    private KioskRepository kioskRepository;
    
	@Override
	public GenericResponse<KioskDTO> addKiosk(final KioskDTO kioskDto) {
		
		GenericResponse<KioskDTO> genericResponse = new GenericResponse<>(HttpStatus.BAD_REQUEST.value(), "BAD_REQUEST", null, null);
		// String concatenation with null prints "null", so a missing DTO still logs as "save
		// kiosk.null".
		log.info("save kiosk."+(kioskDto != null ? kioskDto.getKioskName() : null));
		// A null DTO skips the DAO call entirely and leaves the 400 status in place.
		if(kioskDto != null) {
			KioskDTO  kiosk = kioskDao.addKiosk(kioskDto);
			genericResponse.setStatusCode(HttpStatus.OK.value());
			genericResponse.setMessage("Success");
			genericResponse.setData(Collections.singletonList(kiosk));
		}else {
			genericResponse.setMessage("Failed to the persist Kiosk");
		}
		return genericResponse;
	}
	
	@Override
    public GenericResponse<KioskDTO> getKioskById(final Integer kioskId) {
		GenericResponse<KioskDTO> genericResponse = new GenericResponse<>(HttpStatus.BAD_REQUEST.value(), "BAD_REQUEST", null, null);
		// A null DAO result is treated as "not found"; a null kioskId is passed to the DAO
		// unchecked.
		KioskDTO kioskDTO= kioskDao.getKioskById(kioskId);
		if(kioskDTO != null){
			genericResponse.setStatusCode(HttpStatus.OK.value());
			genericResponse.setMessage("Success");
			genericResponse.setData(Collections.singletonList(kioskDTO));
		} else {
			genericResponse.setMessage("Kiosk not found");
		}
		return genericResponse;
	}

	@Override
    public GenericResponse<KioskDTO> listKiosks(final String pageNo, final String pageSize,final String sortProperty, final Sort.Direction orderBy) {
        GenericResponse<KioskDTO> genericResponse = new GenericResponse<>(HttpStatus.BAD_REQUEST.value(), "BAD_REQUEST", null, null);
        List<KioskDTO> listedKiosks = kioskDao.listKiosks(pageNo,pageSize,sortProperty,orderBy);
        // isEmpty is called directly, so the DAO must return a non-null list; an empty page gives
        // 400, not an empty success.
        if (!listedKiosks.isEmpty()) {
            genericResponse.setStatusCode(HttpStatus.OK.value());
            genericResponse.setMessage("Success");
            genericResponse.setData(listedKiosks);
        } else {
            genericResponse.setMessage("Kiosks List is empty");
        }
        return genericResponse;
    }

	@Override
	public GenericResponse<?> deleteKiosk(final Integer kioskId) {

		GenericResponse<?> genericResponse = new GenericResponse<>(HttpStatus.BAD_REQUEST.value(), "BAD_REQUEST", null, null);
        // The DAO delete takes an entity rather than an id, so the id is resolved here first.
        Optional<Kiosk> kioskToBeDeleted = kioskRepository.findById(kioskId);
        // The null check covers the Optional reference itself; a missing row returns early with
        // 400 and nothing is deleted.
        if(kioskToBeDeleted == null || !kioskToBeDeleted.isPresent()) {
        	genericResponse.setMessage("Delete kiosk failed..");
            return genericResponse;
        }
        
        Kiosk kiosk = kioskToBeDeleted.get();  
        kioskDao.delete(kiosk);
        // No data is attached on a successful delete; only the status and message change.
        genericResponse.setStatusCode(HttpStatus.OK.value());
		genericResponse.setMessage("Success");

		return genericResponse;
	
	}

	@Override
	public GenericResponse<KioskDTO> updateKiosk(KioskDTO kioskDto) {
		GenericResponse<KioskDTO> genericResponse = new GenericResponse<>(HttpStatus.BAD_REQUEST.value(), "BAD_REQUEST", null, null);
		if(kioskDto == null) {
        	genericResponse.setMessage("kiosk data is missing in request");
            return genericResponse;
		}
        // A null DAO result marks an unknown kiosk and is reported with 400, not 404.
        KioskDTO kiosk = kioskDao.update(kioskDto);
        if(kiosk != null){
        	genericResponse.setStatusCode(HttpStatus.OK.value());
			genericResponse.setMessage("Success");
			genericResponse.setData(Collections.singletonList(kiosk));
        }else {
        	genericResponse.setMessage("kiosk is not found");
        }
        return genericResponse;
	}

	@Override
	public GenericResponse<KioskDTO> searchKiosk(String kioskName, String status) {
		GenericResponse<KioskDTO> genericResponse = new GenericResponse<>(HttpStatus.BAD_REQUEST.value(), "BAD_REQUEST", null, null);
		List<KioskDTO> list = kioskDao.searchKiosk(kioskName, status);
		// As with listing, an empty match list is reported as a failure with 400.
		if(list.isEmpty()) {
			genericResponse.setMessage("Failed to fetch kiosk");
		}else {
			genericResponse.setData(list);
			genericResponse.setMessage("Success");
			genericResponse.setStatusCode(HttpStatus.OK.value());
		}
		return genericResponse;
	} 

}
