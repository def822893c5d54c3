package com.fs.bean.gener;

/*
 * Stand-in for the fs bean framework (its maker's, served by no registry):
 * only the members that this project calls.
 */

import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;

public class BeanSchema implements BeanSchemaInterface {
	private Map<String, String> members = new LinkedHashMap<String, String>();
	private int effected;
	private Enumeration<?> elements;

	public BeanSchema() {
		initialize();
	}

	protected void initialize() {
	}

	/**
	 * To declare a field.
	 * @param name
	 * @param type a java.sql.Types code, not checked by this stand-in
	 * @param label
	 */
	public void addSchema(String name, int type, String label) {
		members.put(name, null);
	}

	public String fetchVersion() {
		return "";
	}

	public String getMember(String name) {
		return members.get(name);
	}

	public void setMember(String name, String value) {
		members.put(name, value);
	}

	public Field getFieldByName(String name) {
		return new Field(members.get(name));
	}

	public int effectedTransactions() {
		return effected;
	}

	public void setEffectedTransactions(int effected) {
		this.effected = effected;
	}

	/**
	 * To retrieve the rows that the last transport gave, null when there are none.
	 * @return java.util.Enumeration
	 */
	public Enumeration<?> elements() {
		return elements;
	}

	public void setElements(Enumeration<?> elements) {
		this.elements = elements;
	}

	public String toString() {
		return getClass().getName() + members;
	}
}
