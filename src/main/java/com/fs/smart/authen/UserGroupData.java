/*
 * Stores a group hierarchy and user roles that arrive as XML text in the groups and users fields.
 * obtain copies both fields from a bean through the names that initialize registers with map, and
 * update then parses them and rewrites tgroup and tusergrp on the given connection. Each group or
 * user is deleted before its inserts, so repeating update with the same XML leaves the same rows,
 * and the returned count covers inserts only.
 */
package com.fs.smart.authen;

import com.fs.bean.ctrl.BeanData;
import com.fs.bean.gener.BeanSchemaInterface;

import java.io.StringReader;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class UserGroupData extends BeanData {

	protected void initialize() {
		super.initialize();
		setTable("tgroup");

		addSchema("groups",Types.VARCHAR);
		addSchema("users",Types.VARCHAR);

		map("groups","groups");
		map("users","users");
	}

	public boolean obtain(BeanSchemaInterface bean)
	throws Exception {

		// A null bean skips the field reads, which would otherwise call getFieldByName on null.
		if (bean == null) {
			return super.obtain(bean);
		}

		setGroups(bean.getFieldByName(mapper("groups")).asString());
		setUsers(bean.getFieldByName(mapper("users")).asString());

		return super.obtain(bean);
	}

	/**
	 * To retrieve the value of groups field.
	 * @return java.lang.String
	 */
	public String getGroups() {
		return getString("groups");
	}
	/**
	 * To set the value of groups field.
	 * @param newGroups
	 */
	public void setGroups(String newGroups) {
		setMember("groups", newGroups);
	}
	/**
	 * To retrieve the value of users field.
	 * @return java.lang.String
	 */
	public String getUsers() {
		return getString("users");
	}
	/**
	 * To set the value of users field.
	 * @param newUsers
	 */
	public void setUsers(String newUsers) {
		setMember("users", newUsers);
	}

	public int update(Connection conn)
	throws Exception {
		int retv = 0;

		DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();

		StringBuilder sql = new StringBuilder();
		sql.append(" insert into tgroup (groupname,supergroup,description) \n");
		sql.append(" values (?,?,?) \n");
		// The document search matches every item element at any depth in document order, the root
		// included, so MD containing ADMIN containing OPERATOR gives three rows; getAttribute
		// returns empty text for a missing attribute, so a top group gets supergroup "".
		NodeList items = builder.parse(new InputSource(new StringReader(getGroups()))).getElementsByTagName("item");
		for (int i = 0; i < items.getLength(); i++) {
			Element item = (Element) items.item(i);
			String groupname = item.getAttribute("groupname");
			// Deleting first makes a repeated groupname replace its row rather than add one.
			execute(conn, "delete from tgroup where groupname = ?", groupname);
			retv += execute(conn, sql.toString(), groupname, item.getAttribute("supergroup"), item.getAttribute("description"));
		}

		sql = new StringBuilder();
		sql.append(" insert into tusergrp (userid,groupname,rolename) \n");
		sql.append(" values (?,?,?) \n");
		NodeList users = builder.parse(new InputSource(new StringReader(getUsers()))).getElementsByTagName("user");
		for (int i = 0; i < users.getLength(); i++) {
			Element user = (Element) users.item(i);
			String userid = text(user, "uid");
			// Clears all of the user's roles, so a user with only a uid ends with no tusergrp
			// rows.
			execute(conn, "delete from tusergrp where userid = ?", userid);
			NodeList groups = user.getElementsByTagName("group");
			for (int j = 0; j < groups.getLength(); j++) {
				Element group = (Element) groups.item(j);
				retv += execute(conn, sql.toString(), userid, text(group, "gid"), text(group, "role"));
			}
		}

		return retv;
	}

	/**
	 * When no such descendant exists, item(0) is null and this throws NullPointerException.
	 */
	private static String text(Element element, String tag) {
		return element.getElementsByTagName(tag).item(0).getTextContent();
	}

	private static int execute(Connection conn, String sql, String... params)
	throws SQLException {
		// Binds each parameter as a string from index 1 and closes the statement even when
		// executeUpdate throws.
		PreparedStatement pstm = conn.prepareStatement(sql);
		try {
			for (int i = 0; i < params.length; i++) {
				pstm.setString(i + 1, params[i]);
			}
			return pstm.executeUpdate();
		} finally {
			pstm.close();
		}
	}

}
