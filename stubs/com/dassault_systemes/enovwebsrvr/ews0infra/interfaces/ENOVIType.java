package com.dassault_systemes.enovwebsrvr.ews0infra.interfaces;

/** Stand-in for the host web server: the type of a data object. */
public interface ENOVIType
{
	String getAlias();
}
