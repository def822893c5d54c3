/*
 * Checks which account and product rows UserAccessorData.collect returns for a user, given whether
 * PIN products are wanted, a PIN, an account and a product list. Before each test openDatabase
 * seeds users, accounts, products with a flag, user-account-product links and account PINs; the
 * collect helper sets the filters and the rows helper gathers the result. In the seed usera holds
 * A1 with equity (PIN 1111), A2 with derivative (PIN 2222), and A2 with fund, whose flag is '0'
 * and which has no PIN row.
 */
package com.fs.smart.authen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.fs.bean.ctrl.BeanData;

import java.sql.Connection;
import java.sql.Date;
import java.sql.DriverManager;
import java.sql.Statement;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class UserAccessorDataTest {
	private Connection conn;

	@Before
	public void openDatabase() throws Exception {
		conn = DriverManager.getConnection(System.getProperty("fs.db.url"));
		Statement stm = conn.createStatement();
		stm.execute("insert into tuserinfo values ('usera','C1','01','Somchai','Jaidee','SomchaiT','JaideeT'),"
			+ " ('userb','C2','02',null,'Smith',null,'SmithT')");
		stm.execute("insert into tacct values ('A1','CA1','C1','B01'), ('A2','CA2','C1','B01'), ('B1','CB1','C2','B02')");
		// The tests expect the third column to be what usepin matches: P1 and P2 are '1', P3 is
		// '0'.
		stm.execute("insert into ttradeprod values ('P1','equity','1'), ('P2','derivative','1'), ('P3','fund','0')");
		stm.execute("insert into tuseraccprod values ('usera','A1','P1','SET','M1'), ('usera','A2','P2','TFEX','M2'),"
			+ " ('usera','A2','P3','SET','M3'), ('userb','B1','P1','SET','M1')");
		stm.execute("insert into taccpin values ('A1','P1','1111','N','2027-12-31'), ('A2','P2','2222','N','2027-12-31'),"
			+ " ('B1','P1','3333','Y','2027-06-30')");
		stm.close();
	}

	@After
	public void closeDatabase() throws Exception {
		conn.close();
	}

	private List<UserAccessorData> collect(String userid, String usepin, String pin, String account, String products)
	throws Exception {
		UserAccessorData data = new UserAccessorData();
		data.setUserid(userid);
		data.setUsepin(usepin);
		data.setPinpassword(pin);
		data.setAccount(account);
		data.setTradeproduct(products);
		return rows(data, data.collect(conn));
	}

	/**
	 * elements gives null when there are no rows, so the null check turns that into an empty list;
	 * the size is also checked against the count collect returned.
	 */
	private static List<UserAccessorData> rows(UserAccessorData data, int count) {
		List<UserAccessorData> rows = new ArrayList<UserAccessorData>();
		Enumeration<BeanData> elements = data.elements();
		while (elements != null && elements.hasMoreElements()) {
			rows.add((UserAccessorData) elements.nextElement());
		}
		assertEquals(count, rows.size());
		return rows;
	}

	@Test
	public void pinProductsNeedTheRightPin() throws Exception {
		// Of usera's two PIN rows only A1 carries 1111, so exactly one row comes back.
		List<UserAccessorData> rows = collect("usera", "1", "1111", null, null);
		assertEquals(1, rows.size());
		UserAccessorData row = rows.get(0);
		assertEquals("A1 CA1 C1 01 B01 equity SET M1 1111 N 2027-12-31", row.getAccount() + " " + row.getCustacct() + " "
			+ row.getCustcode() + " " + row.getSubtype() + " " + row.getBranch() + " " + row.getTradeproduct() + " "
			+ row.getXchgmkt() + " " + row.getMktid() + " " + row.getPinpassword() + " " + row.getPinlockflag() + " "
			+ row.getPinexpiredate());
		assertEquals("Somchai Jaidee", row.getEname());
		assertEquals("SomchaiT JaideeT", row.getTname());

		// userb's first names are null, and the expected names show null parts dropped, not
		// printed; lock flag Y does not drop the row.
		row = collect("userb", "1", "3333", null, null).get(0);
		assertEquals("Smith", row.getEname());
		assertEquals("SmithT", row.getTname());

		assertEquals(0, collect("usera", "1", "9999", null, null).size());
	}

	@Test
	public void nonPinProductsGiveBlankPinAndToday() throws Exception {
		// With usepin 0 only the fund row on A2 matches; having no PIN row, it gets blank PIN
		// fields and today as expiry.
		List<UserAccessorData> rows = collect("usera", "0", null, null, null);
		assertEquals(1, rows.size());
		UserAccessorData row = rows.get(0);
		assertEquals("A2 fund", row.getAccount() + " " + row.getTradeproduct());
		assertEquals("", row.getPinpassword());
		assertEquals("", row.getPinlockflag());
		assertEquals(Date.valueOf(LocalDate.now()), row.getPinexpiredate());
	}

	@Test
	public void accountAndProductFiltersNarrowTheRows() throws Exception {
		// Without a PIN both of usera's PIN rows come back, A1 equity and A2 derivative.
		assertEquals(2, collect("usera", "1", null, null, null).size());
		assertEquals("A2", collect("usera", "1", null, "A2", null).get(0).getAccount());
		assertEquals("A1", collect("usera", "1", null, null, "equity").get(0).getAccount());
		// The product list is comma separated, and a space after the comma still matches.
		assertEquals(2, collect("usera", "1", null, null, "equity, derivative").size());
		assertEquals(1, collect("usera", "1", null, "A1", "equity,derivative").size());
	}

	@Test
	public void obtainFromValidatePinBeanThenCollect() throws Exception {
		ValidatePinBean bean = new ValidatePinBean();
		bean.setAccount("A2");
		bean.setPinpassword("2222");
		bean.setPinexpiredate("2027-12-31");

		UserAccessorData data = new UserAccessorData();
		// obtain is expected to turn the bean's yyyy-mm-dd text into a java.sql.Date; account A2
		// with PIN 2222 then narrows collect to the derivative row.
		data.obtain(bean);
		assertEquals(Date.valueOf("2027-12-31"), data.getPinexpiredate());
		data.setUserid("usera");
		data.setUsepin("1");
		List<UserAccessorData> rows = rows(data, data.collect(conn));
		assertEquals(1, rows.size());
		assertEquals("A2 derivative", rows.get(0).getAccount() + " " + rows.get(0).getTradeproduct());
	}
}
