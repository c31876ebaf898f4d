/*
 * Carries paging state for a list view: the current page number, links for previous, next, top and
 * an extra option, and flags for whether neighbouring pages exist. Link setters pass values
 * through UtilCommon.Trim before storing, while the number and flag setters store their arguments
 * unchanged.
 */
package sutil;

import java.io.Serializable;

public class mPage implements Serializable
{
	////////////////////////////////////////////////
	//Set은 아래와 같이 메소드 명이 규칙이 따라야 합니다
	//변수명 앞, 첫글자를 대문자로 하고, set을 붙임
	//ex) PrevHref의 경우 ==> setPrevHref
	//      get의 경우 이와 동일함
	////////////////////////////////////////////////
	int curpage;
	String PrevHref;
	String NextHref;
	String TopHref;
	String OptionHref;
	/**
	 * Fields are package-private, so other classes in sutil can read or assign them directly and
	 * skip the Trim applied by the setters.
	 */
	boolean nextPage;
	boolean previousPage;

	//Set
	public void setPrevHref(String PrevHref){
		this.PrevHref = UtilCommon.Trim(PrevHref);
	}

	public void setNextHref(String NextHref){
		this.NextHref = UtilCommon.Trim(NextHref);
	}

	public void setTopHref(String TopHref){
		this.TopHref = UtilCommon.Trim(TopHref);
	}

	public void setOptionHref(String OptionHref){
		this.OptionHref = UtilCommon.Trim(OptionHref);
	}

	public void setcurpage(int curpage){
		this.curpage = curpage;
	}

	public void setnextPage(boolean nextPage){
		this.nextPage = nextPage;
	}

	public void setpreviousPage(boolean previousPage){
		this.previousPage = previousPage;
	}

	//Get
	public String getPrevHref(){
		return PrevHref;
	}
	public String getNextHref(){
		return NextHref;
	}
	public String getTopHref(){
		return TopHref;
	}
	public String getOptionHref(){
		return OptionHref;
	}
	public int getcurpage(){
		return curpage;
	}
	public boolean getnextPage(){
		return nextPage;
	}
	public boolean getpreviousPage(){
		return previousPage;
	}
}
