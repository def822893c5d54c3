/*
 * Declares a bean schema with two text fields, groups and users, plus accessors for them. The main
 * method fills groups with nested item markup and users with a user list, pairs the bean with a
 * GlobalBean that names a program, a user variable and an update action, and passes both to
 * TheTransportor.transport. It then prints the affected-transaction count, the bean itself and
 * each element it enumerates.
 */
package com.fs.smart.authen;

import com.fs.bean.ctrl.TheTransportor;
import com.fs.bean.gener.BeanSchema;
import com.fs.bean.util.GlobalBean;

import java.sql.Types;
import java.util.Enumeration;

public class UserGroupBean extends BeanSchema {
	
	
	/**
	 * Starts from the superclass version text and appends this class with its revision marker and
	 * a newline, so each subclass level adds one line.
	 */
	public String fetchVersion() {
		return super.fetchVersion() + UserGroupBean.class + "=$Revision: 1.0 $\n";
	}

	/**
	 * To retrieve the value of groups field.
	 * @return java.lang.String
	 */
	public String getGroups() {
		return getMember("groups");
	}

	/**
	 * To retrieve the value of users field.
	 * @return java.lang.String
	 */
	public String getUsers() {
		return getMember("users");
	}
	
	/**
	 * The superclass is initialized first so its own schema exists before groups and users are
	 * added; both accessor pairs depend on these exact member names.
	 */
	protected void initialize() {
		super.initialize();
		addSchema("groups", Types.VARCHAR, "Groups");
		addSchema("users" , Types.VARCHAR, "Users");
	}

	
	public static void main(String[] args) {
		try {
			
			// Each item sits inside its parent and repeats the parent's name in supergroup, so
			// OPERATOR is nested inside ADMIN, which is nested inside MD.
			StringBuffer gbuf = new StringBuffer();
			gbuf.append("<item groupname=\"MD\" description=\"Management Director\">");
			gbuf.append("\t<item groupname=\"ADMIN\" supergroup=\"MD\" description=\"Administrator\">");
			gbuf.append("\t\t<item groupname=\"OPERATOR\" supergroup=\"ADMIN\" description=\"Operator\"></item>");
			gbuf.append("\t\t<item groupname=\"TESTER\" supergroup=\"ADMIN\" description=\"Testing\"></item>");
			gbuf.append("\t\t<item groupname=\"TSOGRP\" supergroup=\"ADMIN\" description=\"Testing\"></item>");
			gbuf.append("\t\t<item groupname=\"QA\" supergroup=\"ADMIN\" description=\"Quality Assurance\"></item>");
			gbuf.append("\t</item>");
			gbuf.append("</item>");
	
			// The admin user has no groups element, while usera, userb and userc each list one
			// group with a gid and a role.
			StringBuffer ubuf = new StringBuffer();
			ubuf.append("<users>");
			ubuf.append("\t<user>");
			ubuf.append("\t\t<uid>admin</uid>");
			ubuf.append("\t\t<name>Adminstrator </name>");
			ubuf.append("\t</user>");
			ubuf.append("\t<user>");
			ubuf.append("\t\t<uid>usera</uid>");
			ubuf.append("\t\t<name>Sample User</name>");
			ubuf.append("\t\t<groups>");
			ubuf.append("\t\t\t<group>");
			ubuf.append("\t\t\t\t<gid>ADMIN</gid>");
			ubuf.append("\t\t\t\t<role>ADMIN</role>");
			ubuf.append("\t\t\t</group>");
			ubuf.append("\t\t</groups>");
			ubuf.append("\t</user>");
			ubuf.append("\t<user>");
			ubuf.append("\t\t<uid>userb</uid>");
			ubuf.append("\t\t<name>Sample User</name>");
			ubuf.append("\t\t<groups>");
			ubuf.append("\t\t\t<group>");
			ubuf.append("\t\t\t\t<gid>ADMIN</gid>");
			ubuf.append("\t\t\t\t<role>ADMIN</role>");
			ubuf.append("\t\t\t</group>");
			ubuf.append("\t\t</groups>");
			ubuf.append("\t</user>");
			ubuf.append("\t<user>");
			ubuf.append("\t\t<uid>userc</uid>");
			ubuf.append("\t\t<name>Sample Operator</name>");
			ubuf.append("\t\t<groups>");
			ubuf.append("\t\t\t<group>");
			ubuf.append("\t\t\t\t<gid>OPERATOR</gid>");
			ubuf.append("\t\t\t\t<role>OPERATOR</role>");
			ubuf.append("\t\t\t</group>");
			ubuf.append("\t\t</groups>");
			ubuf.append("\t</user>");
			ubuf.append("</users>");
			
			UserGroupBean fsBean = new UserGroupBean();
			fsBean.setGroups(gbuf.toString());
			fsBean.setUsers(ubuf.toString());
		
			// Names program tso001, sets the fsUser variable to userb and the action to update for
			// the transport call below.
			GlobalBean fsGlobalBean = new GlobalBean();
			fsGlobalBean.setFsProg("tso001");
			fsGlobalBean.setFsVar("fsUser","userb");
			fsGlobalBean.setFsAction("update");
		
			TheTransportor.transport(fsGlobalBean, fsBean);
		
			int rows = fsBean.effectedTransactions();
			System.out.println("effected "+rows+" rows.");
			System.out.println("this : "+fsBean);
	
			// elements can return null, so the loop runs only after a null check.
			Enumeration fsElements = fsBean.elements();
			if (fsElements != null) {
				while (fsElements.hasMoreElements()) {
					System.out.println(fsElements.nextElement());
				}
			}
			
		}catch(Exception ex){
			ex.printStackTrace();
		}
		
		// Reached after success and after a caught exception alike, so the process exits with
		// status 0 in both cases.
		System.exit(0);
	}
	/**
	 * To set the value of groups field.
	 * @param newGroups
	 */
	public void setGroups(String newGroups) {
		setMember("groups", newGroups);
	}

	/**
	 * To set the value of users field.
	 * @param newUsers
	 */
	public void setUsers(String newUsers) {
		setMember("users", newUsers);
	}

}
