/*
 * Holds a login status reply: the password failure count, the lock time and a status string.
 */
package com.talletia.ztelink.reserved.ahal.bean;

/**
 * 登录状态查询的json序列对象。
 */
public class LoginStatus extends BeanBase{

	/**
	 * 密码失败次数
	 */
	private Integer psw_fail_num_str;
	
	/**
	 * 登录锁定时间
	 */
	private Integer login_lock_time;


	/**
	 * 登录状态
	 */
	private String loginfo;


	/**
	 * A null count reads as -1, so an unset count returns -1 while a real 0 returns 0; the lock
	 * time getter does the same, but loginfo has no default and may return null.
	 */
	public Integer getPsw_fail_num_str() {
		return psw_fail_num_str == null ? -1 : psw_fail_num_str;
	}

	public void setPsw_fail_num_str(Integer psw_fail_num_str) {
		this.psw_fail_num_str = psw_fail_num_str;
	}

	public Integer getLogin_lock_time() {
		return login_lock_time == null ? -1 : login_lock_time;
	}

	public void setLogin_lock_time(Integer login_lock_time) {
		this.login_lock_time = login_lock_time;
	}

	public String getLoginfo() {
		return loginfo;
	}

	public void setLoginfo(String loginfo) {
		this.loginfo = loginfo;
	}
}
