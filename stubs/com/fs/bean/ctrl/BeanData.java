package com.fs.bean.ctrl;

/*
 * Stand-in for the fs bean framework (its maker's, served by no registry):
 * only the members that this project calls.
 */

import com.fs.bean.gener.BeanSchemaInterface;

import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Vector;

public class BeanData {
	private String table;
	private Map<String, Object> members = new LinkedHashMap<String, Object>();
	private Map<String, String> mappers = new HashMap<String, String>();
	private Vector<BeanData> rows = new Vector<BeanData>();

	public BeanData() {
		initialize();
	}

	protected void initialize() {
	}

	public void setTable(String table) {
		this.table = table;
	}

	/**
	 * To declare a field.
	 * @param name
	 * @param type a java.sql.Types code, not checked by this stand-in
	 */
	public void addSchema(String name, int type) {
		members.put(name, null);
	}

	/**
	 * To map a field to the name of a bean's field.
	 * @param name
	 * @param field
	 */
	public void map(String name, String field) {
		mappers.put(name, field);
	}

	public String mapper(String name) {
		return mappers.get(name);
	}

	public boolean obtain(BeanSchemaInterface bean)
	throws Exception {
		return bean != null;
	}

	public void fetchResult(ResultSet rs)
	throws SQLException {
	}

	public String getString(String name) {
		return (String) members.get(name);
	}

	public Date getDate(String name) {
		return (Date) members.get(name);
	}

	public void setMember(String name, Object value) {
		members.put(name, value);
	}

	public void removeAlls() {
		rows.clear();
	}

	public void add(BeanData row) {
		rows.add(row);
	}

	/**
	 * To retrieve the rows that this data holds, null when there are none.
	 * @return java.util.Enumeration
	 */
	public Enumeration<BeanData> elements() {
		if (rows.isEmpty()) {
			return null;
		}
		return rows.elements();
	}
}
