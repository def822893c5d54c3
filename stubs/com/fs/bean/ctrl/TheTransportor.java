package com.fs.bean.ctrl;

/*
 * Stand-in for the fs bean framework (its maker's, served by no registry):
 * it runs a bean's action in this process, against the database that the
 * system property fs.db.url names.
 */

import com.fs.bean.gener.BeanSchema;
import com.fs.bean.util.GlobalBean;

import java.sql.Connection;
import java.sql.DriverManager;

public class TheTransportor {

	/**
	 * To run the action that fsGlobalBean names on the data class of fsBean (XxxBean becomes XxxData).
	 * @param fsGlobalBean
	 * @param fsBean
	 */
	public static void transport(GlobalBean fsGlobalBean, BeanSchema fsBean)
	throws Exception {
		String name = fsBean.getClass().getName().replaceAll("Bean$", "Data");
		BeanData fsData = (BeanData) Class.forName(name).getDeclaredConstructor().newInstance();
		fsData.obtain(fsBean);
		Connection conn = DriverManager.getConnection(System.getProperty("fs.db.url"));
		try {
			Object rows = fsData.getClass().getMethod(fsGlobalBean.getFsAction(), Connection.class).invoke(fsData, conn);
			fsBean.setEffectedTransactions(((Integer) rows).intValue());
			fsBean.setElements(fsData.elements());
		} finally {
			conn.close();
		}
	}
}
