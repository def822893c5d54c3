/*
 * Runs the update action through TheTransportor, which turns UserGroupBean into UserGroupData,
 * calls obtain and then update on a connection of its own, while the test reads the stored rows on
 * a second connection. The same request runs twice to show that update replaces rows rather than
 * adding them.
 */
package com.fs.smart.authen;

import static org.junit.Assert.assertEquals;

import com.fs.bean.ctrl.TheTransportor;
import com.fs.bean.util.GlobalBean;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import org.junit.Test;

public class UserGroupDataTest {

	/**
	 * Prints the first three columns of each row, space separated, one row per line.
	 */
	private static String rows(Connection conn, String sql) throws Exception {
		StringBuilder rows = new StringBuilder();
		ResultSet rs = conn.createStatement().executeQuery(sql);
		while (rs.next()) {
			rows.append(rs.getString(1)).append(' ').append(rs.getString(2)).append(' ').append(rs.getString(3)).append('\n');
		}
		return rows.toString();
	}

	@Test
	public void updateStoresGroupTreeAndRolesAndReplacesThem() throws Exception {
		// the database lives while this connection is open
		Connection conn = DriverManager.getConnection(System.getProperty("fs.db.url"));
		try {
			UserGroupBean fsBean = new UserGroupBean();
			fsBean.setGroups("<item groupname=\"MD\" description=\"Management Director\">"
				+ "<item groupname=\"ADMIN\" supergroup=\"MD\" description=\"Administrator\">"
				+ "<item groupname=\"OPERATOR\" supergroup=\"ADMIN\" description=\"Operator\"></item></item></item>");
			fsBean.setUsers("<users><user><uid>admin</uid></user>"
				+ "<user><uid>userc</uid><groups><group><gid>OPERATOR</gid><role>OPERATOR</role></group></groups></user></users>");
			GlobalBean fsGlobalBean = new GlobalBean();
			fsGlobalBean.setFsProg("tso001");
			fsGlobalBean.setFsVar("fsUser", "userb");
			fsGlobalBean.setFsAction("update");

			for (int i = 0; i < 2; i++) {
				TheTransportor.transport(fsGlobalBean, fsBean);
				// Three groups plus one role for userc make 4 inserts on both passes; admin has no
				// groups, so it adds none.
				assertEquals(4, fsBean.effectedTransactions());
				// MD has no supergroup attribute and is stored with empty text, hence the two
				// spaces.
				assertEquals("ADMIN MD Administrator\nMD  Management Director\nOPERATOR ADMIN Operator\n",
					rows(conn, "select groupname,supergroup,description from tgroup order by 1"));
				assertEquals("userc OPERATOR OPERATOR\n", rows(conn, "select userid,groupname,rolename from tusergrp"));
			}
		} finally {
			conn.close();
		}
	}
}
