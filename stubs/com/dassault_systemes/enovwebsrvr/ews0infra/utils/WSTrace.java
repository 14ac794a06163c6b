package com.dassault_systemes.enovwebsrvr.ews0infra.utils;

/** Stand-in for the host web server: a method's trace, written to standard error. */
public class WSTrace
{
	private final String methodName;

	WSTrace(String methodName)
	{
		this.methodName = methodName;
	}

	public void println(String line)
	{
		System.err.println(methodName + ": " + line);
	}

	public void endMethod()
	{
	}
}
