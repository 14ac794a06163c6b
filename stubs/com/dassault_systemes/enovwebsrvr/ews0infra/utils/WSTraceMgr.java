package com.dassault_systemes.enovwebsrvr.ews0infra.utils;

/** Stand-in for the host web server: starts a method's trace. */
public class WSTraceMgr
{
	public static WSTrace startMethod(String traceName, String methodName)
	{
		return new WSTrace(methodName);
	}
}
