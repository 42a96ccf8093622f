/*
 * Declares the gateway operations for users, temporary-access employees, reports, login, token
 * refresh, logout and permissions. Most results come wrapped in GenericResponse, so callers read
 * the status code, message and data from one envelope. Paging, sorting, dates and ids used in
 * search are passed as strings and left for implementations to parse.
 */
package com.raldaro.vms.service;

import com.raldaro.vms.common.utils.ERole;
import com.raldaro.vms.common.utils.GenericResponse;
import com.raldaro.vms.dto.DropdownDataDTO;
import com.raldaro.vms.dto.EmployeesCountDTO;
import com.raldaro.vms.dto.JwtResponse;
import com.raldaro.vms.dto.LoginRequest;
import com.raldaro.vms.dto.MessageResponse;
import com.raldaro.vms.dto.Permissions;
import com.raldaro.vms.dto.TempAccessDTO;
import com.raldaro.vms.dto.UserDTO;

import java.util.List;

import org.springframework.http.ResponseEntity;
import org.springframework.web.multipart.MultipartFile;

/**
 * Gateway service for user, temporary access and authentication operations.
 */
public interface GatewayService {
	
	public GenericResponse<UserDTO> addUser(final UserDTO userDto);

	public GenericResponse<UserDTO> getUserById(final Integer userId);

	/**
	 * Takes a list of ids so that one call can remove several users. The wildcard type leaves the
	 * payload type to the implementation.
	 */
	public GenericResponse<?> deleteUser(List<Integer> ids);

	/**
	 * index and size select the page, and sortBy and orderBy set the ordering. All four arrive as
	 * unparsed strings.
	 */
	public GenericResponse<UserDTO> listUsers(final String index, final String size, final String sortBy,
			final String orderBy);

	public GenericResponse<UserDTO> updateUser(final UserDTO userDto);

	public GenericResponse<UserDTO> searchUser(String userName);

	/**
	 * Filters by a start and end date given as strings and by a list of role names, then sorts by
	 * sortBy and orderBy.
	 */
	public GenericResponse<UserDTO> securityReport(String startDate, String endDate,List<String> roles,String sortBy,
			String orderBy);

	public GenericResponse<TempAccessDTO> addTempAccessEmployee(final TempAccessDTO tempAccessDto);

	public GenericResponse<TempAccessDTO> getTempAccessEmployeeById(final Integer id);

	public GenericResponse<TempAccessDTO> tempAccessHistoryForEmployee(String employeeId);
	
	public GenericResponse<TempAccessDTO> listTempAccessEmployees(final String index, final String size, final String sortBy,
			final String orderBy);
	
	public GenericResponse<TempAccessDTO> updateTempAccessEmployee(final TempAccessDTO tempAccessDto);
	
	/**
	 * Searches by a field name and a value chosen by the caller, not by a fixed column.
	 */
	public GenericResponse<TempAccessDTO> searchTempAccessEmployee(String field,String value);

	/**
	 * list Employees Count number
	 * @return
	 */
	public GenericResponse<EmployeesCountDTO> listTempAccessEmployeesCount();
	
	/**
	 * Narrows the report by date range, employee ids and a status string.
	 */
	public GenericResponse<TempAccessDTO> reportTempAccessEmployees(String startDate, String endDate,List<String> employeeIds, String status);

	public GenericResponse<JwtResponse> authenticateUser(LoginRequest loginRequest);
	
	public GenericResponse<DropdownDataDTO> reportDropdown();
	
	/**
	 * Returns a plain ResponseEntity rather than GenericResponse, so callers see the HTTP status
	 * directly.
	 */
	public ResponseEntity<String> uploadFile(Integer id, MultipartFile file);

	public ResponseEntity<String> refreshToken(final String jwtToken);

	/**
	 * Has no public modifier, but as an interface method it is public anyway.
	 */
	GenericResponse<MessageResponse> logoutUser(Integer userId);
	
	/**
	 * Permissions are looked up by an ERole value, which the parameter names menu.
	 */
	public GenericResponse<Permissions> getPermissions(ERole menu);
	
}
