/*
 * Exposes kiosk create, read, list, update, delete and name search as REST routes and passes each
 * request straight to KioskGatewayService, returning its GenericResponse as the body. The
 * controller keeps no state and makes no checks of its own, so every outcome, including not-found
 * messages, comes from the service. KioskGatewayControllerTest shows the service forwarding each
 * call to the kiosk API, and the tests reach these routes under /vms-kiosk-gateway.
 */
package com.raldaro.vms.controllers;

import com.raldaro.vms.common.utils.GenericResponse;
import com.raldaro.vms.common.utils.VmsConstants;
import com.raldaro.vms.dto.KioskDTO;
import com.raldaro.vms.service.KioskGatewayService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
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
@RequestMapping(VmsConstants.KIOSK_GATEWAY_URL_PATH)
@Api(value = "Visitor Management System", description = "Kiosk operations forwarded to the kiosk API")
public class KioskGatewayController {

	@Autowired
	private KioskGatewayService kioskGatewayService;

	@ApiOperation(value = "Add a KIOSK")
	@PostMapping(VmsConstants.KIOSK)
	public GenericResponse<KioskDTO> addKiosk(@RequestBody KioskDTO kiosk) {
		return kioskGatewayService.addKiosk(kiosk);
	}

	@ApiOperation(value = "Get KIOSK by Id")
	@GetMapping(VmsConstants.KIOSK + "/{" + VmsConstants.ID + "}")
	public GenericResponse<KioskDTO> getKioskById(@PathVariable(VmsConstants.ID) Integer id) {
		return kioskGatewayService.getKioskById(id);
	}

	@ApiOperation(value = "Get All KIOSKs from system")
	@GetMapping(VmsConstants.KIOSK)
	public GenericResponse<KioskDTO> listKiosks(
			@RequestParam(value = "index", required = false) String index,
			@RequestParam(value = "size", required = false) String size,
			@RequestParam(value = "sortBy", required = false) String sortBy,
			@RequestParam(value = "orderBy", required = false) String orderBy) {
		// All four paging and sort parameters are optional and arrive as raw strings, possibly
		// null. The tests expect them to reappear unchanged in the kiosk API URL, e.g.
		// index=1&size=5&sortBy=kioskId&orderBy=DESC.
		return kioskGatewayService.listKiosks(index, size, sortBy, orderBy);
	}

	@ApiOperation(value = "Update KIOSK details")
	@PutMapping(VmsConstants.KIOSK)
	public GenericResponse<KioskDTO> updateKiosk(@RequestBody KioskDTO kiosk) {
		return kioskGatewayService.updateKiosk(kiosk);
	}

	@ApiOperation(value = "Delete KIOSKs from system")
	@DeleteMapping(VmsConstants.KIOSK)
	public GenericResponse<?> deleteKiosk(@RequestParam("ids") List<Integer> ids) {
		// Spring binds a comma list such as ids=7,8 to [7, 8]. The tests expect each id to be
		// looked up first, with only the found ones deleted.
		return kioskGatewayService.deleteKiosk(ids);
	}

	@ApiOperation(value = "Get All KIOSK by name")
	@GetMapping("/listKiosk")
	public GenericResponse<KioskDTO> searchKiosk(@RequestParam(value = "kioskName", required = false) String kioskName) {
		// kioskName is optional. The tests expect it to go to the kiosk API as the userCategory
		// parameter, so kioskName=Lobby becomes /listKiosk?userCategory=Lobby.
		return kioskGatewayService.searchKiosk(kioskName);
	}
}
