package com.dassault_systemes.enovwebsrvr.ews0infra.interfaces;

/** Stand-in for the host web server: a command run for a client. */
public interface ENOVIClientCommand
{
	void setParameter(String name, Object value);

	boolean execute();

	ENOVIDataObject[] getObjectResults(String name);
}
