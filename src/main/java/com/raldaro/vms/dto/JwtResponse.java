package com.raldaro.vms.dto;

/**
 * Named by GatewayService's sign-in signatures; sign-in lies outside this program, so it holds no members.
 */
public class JwtResponse {
}
