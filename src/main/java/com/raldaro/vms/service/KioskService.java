/*
 * Declares the kiosk operations the service layer offers, each returning its result wrapped in a
 * GenericResponse that carries a status code and message.
 */
package com.raldaro.vms.service;

import com.raldaro.vms.common.utils.GenericResponse;
import com.raldaro.vms.dto.KioskDTO;

import org.springframework.data.domain.Sort;

public interface KioskService {

    GenericResponse<KioskDTO> addKiosk(final KioskDTO kioskDto);

    GenericResponse<KioskDTO> getKioskById(final Integer kioskId);

    GenericResponse<?> deleteKiosk(final Integer kioskId);

    GenericResponse<KioskDTO> updateKiosk(KioskDTO kioskDto);

    /**
     * Page number, page size and sort property arrive as strings.
     */
    GenericResponse<KioskDTO> listKiosks(String pageNo, String pageSize, String sortProperty, Sort.Direction orderBy);

    GenericResponse<KioskDTO> searchKiosk(String kioskName, String status);

}
