/*
 * Checks ENOVWebObjectPrjRels's three queries against hand-built object graphs, reusing one empty
 * anonymous logon token and one plain Task, "other", that each query should keep or drop.
 */
package com.ds.lcajprjmgmt.lcajprjmgmtrels;

import static org.junit.Assert.*;

import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVILogonToken;
import com.dassault_systemes.enovwebsrvr.ews0infra.objects.ENOVDataObject;
import org.junit.Test;

public class ENOVWebObjectPrjRelsTest
{
	private final ENOVWebObjectPrjRels rels = new ENOVWebObjectPrjRels();
	private final ENOVILogonToken token = new ENOVILogonToken() {};
	private final ENOVDataObject other = new ENOVDataObject("Task", "Task");

	@Test
	public void getAllTasks()
	{
		ENOVDataObject task = new ENOVDataObject("Task", "Task");
		ENOVDataObject project = new ENOVDataObject("Project", "Project").relate("RealAffectedObjects", task, other);
		assertArrayEquals(new ENOVIDataObject[] {task, other}, rels.getAllTasks(project, token));
		assertNull(rels.getAllTasks(project, null));
	}

	@Test
	public void getTaskLinks()
	{
		ENOVDataObject start = new ENOVDataObject("TaskLink", "Start", "C_name");
		ENOVDataObject end = new ENOVDataObject("TaskLink", "End", "C_name");
		ENOVDataObject task = new ENOVDataObject("Task", "Task").relate("C_Linked1", start, other).relate("C_Linked2", end);
		assertArrayEquals(new ENOVIDataObject[] {start, end}, rels.getTaskLinks(task, token));
		// C_name was never set here, so this expects getTaskLinks to have written each link's
		// alias into it.
		assertEquals("TaskLink{C_name=Start}TaskLink{C_name=End}", "" + start + end);
		ENOVDataObject bare = new ENOVDataObject("TaskLink", "Bare");
		// A link lacking a C_name attribute must still be returned.
		assertArrayEquals(new ENOVIDataObject[] {bare}, rels.getTaskLinks(new ENOVDataObject("Task", "Task").relate("C_Linked1", bare), token));
		// A null task is expected to give an empty array.
		assertEquals(0, rels.getTaskLinks(null, token).length);
	}

	@Test
	public void getTaskLinkedObjects()
	{
		ENOVDataObject link = new ENOVDataObject("TaskLink", "Link");
		ENOVDataObject task = new ENOVDataObject("Task", "Task").relate("C_Linked1", link, other).relate("C_Linked2", new ENOVDataObject("TaskLink", "Link"));
		// Only C_Linked1 counts: the TaskLink under C_Linked2 and the plain Task other are both
		// expected to be dropped.
		assertArrayEquals(new ENOVIDataObject[] {link}, rels.getTaskLinkedObjects(task, token));
		assertEquals(0, rels.getTaskLinkedObjects(other, token).length);
		// Unlike getTaskLinks, a null task here is expected to give null rather than an empty
		// array.
		assertNull(rels.getTaskLinkedObjects(null, token));
	}
}
