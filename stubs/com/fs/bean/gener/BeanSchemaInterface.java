package com.fs.bean.gener;

/*
 * Stand-in for the fs bean framework (its maker's, served by no registry):
 * only the members that this project calls.
 */

import java.sql.Date;

public interface BeanSchemaInterface {

	/**
	 * To retrieve a field of this bean, one with no value when the bean does not hold it.
	 * @param name
	 * @return com.fs.bean.gener.BeanSchemaInterface.Field
	 */
	public Field getFieldByName(String name);

	/**
	 * One field of a bean, holding its value as text.
	 */
	public static class Field {
		private String value;

		public Field(String value) {
			this.value = value;
		}

		public String asString() {
			return value;
		}

		/**
		 * To read a DATE field's yyyy-mm-dd text, null when the field is empty.
		 * @return java.sql.Date
		 */
		public Date asDate() {
			if (value == null || value.length() == 0) {
				return null;
			}
			return Date.valueOf(value);
		}
	}
}
