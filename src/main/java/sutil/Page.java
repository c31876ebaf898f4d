package sutil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/* JSP에서 사용하는 페이지 객체
*/
public class Page implements Serializable
{

	//**************************************************리스트 페이징 관련 변수 **********************************//

	/**
	 * 리스트 페이지 페이징 단위, property로 부터 얻어온다.
	 */
	public static final int PAGEUNIT = Application.getValueInt("PAGEUNIT");
	/**
	 * 리스트 페이지의 사이즈 . property로부터 얻어온다.
	 */
	public static final int PAGESIZE = Application.getValueInt("PAGESIZE");
	/**
	 * 비어있을 경우 사용되는 빈페이지 객체
	 */
	public static final Page EMPTY_PAGE =new Page(Collections.EMPTY_LIST,0,0,0,"","");
	
	/* 현재 페이지에서의 리스트 */
	List objects;
	/* 현재 페이지의 번호 */
	int page;
	/* 리스트에서 실제로 시작 하는 부분 */
	int start;
	/* 전채 페이지로부터 현재의 페이지로 부터 유추해낸 전채 페이지 개수 */
	int MaxPage;
	/* 전채 리스트 개수 */
	int containingListSize;
	/* 현재 페이징 단위의 시작 부분 */
	int BeginUnitPage;
	/* 현재 페이징 단위에서의 마지막 부분 */
	int EndUnitPage;
	/* 검색 키워드 */
	String SearchValue;
	/* 검색 조건 */
	String SearchCond;
	
	/**
	 * 페이지 객체를 생성하는 생성자, 아래의 getList, hasNextPage등의 메소드 구현에 필요한 변수들을 초기화해준다.
	 * @param list 페이지 객체가 포함하는 리스트
	 * @param pageNo 현재 페이지 번호
	 * @param startNo 현재 페이지에서의 시작위치
	 * @param Size 전채 리스트의 개수
	 * @param Search 검색키워드
	 * @param Cond 검색조건
	 */
	public Page(List list, int pageNo, int startNo, int Size,String Cond,String Search)
	{
		// The list is copied, so later changes to the caller's list do not show here.
		objects = new ArrayList(list);
		page = pageNo;
		start = startNo;
		containingListSize = Size;
		// Rounds up, e.g. 25 items with PAGESIZE 10 gives 3 pages; a size of 0 gives 1 page.
		MaxPage = ((containingListSize - 1) / PAGESIZE) + 1;
		// First page of the page's block, e.g. page 13 with PAGEUNIT 10 gives 11, and EndUnitPage
		// is then 20.
		BeginUnitPage = (((page - 1) / PAGEUNIT) * PAGEUNIT) + 1;
		EndUnitPage = BeginUnitPage + (PAGEUNIT - 1);
		
		SearchCond = UtilCommon.Trim(Cond);
		SearchValue= UtilCommon.Trim(Search);
	}
	/**
	 * 리스트를 반환한다.
	 * @return 리스트
	 */
	public List getList()
	{
		return objects;
	}
	/**
	 * 다음 페이지가 존재하는지 검사한다.
	 * @return 다음 페이지 존재유무
	 */
	public boolean hasNextPage()
	{
		return page < MaxPage;
	}
	/**
	 * 이전 페이지가 존재하는지 검사한다.
	 * @return 이전페이지 존재 유무
	 */
	public boolean hasPreviousPage()
	{
		return page > 1;
	}
	/**
	 * 다음페이지의 시작번호를 반환한다.
	 * @return 다음페이지의 시작번호
	 */
	public int getStartOfNextPage()
	{
		return page + 1;
	}
	/**
	 * 이전페이지의 시작번호를 반환한다.
	 * @return 이전페이지의 시작번호
	 */
	public int getStartOfPreviousPage()
	{
		return page - 1;
	}
	/**
	 * 다음 페이징 단위의 존재 유무
	 * @return 다음 페이징 단위 존재 유무
	 */
	public boolean hasNextPageUnit()
	{
		return EndUnitPage < MaxPage;
	}
	/**
	 * 이전 페이징 단위의 존재 유무
	 * @return 이전 페이징 단위 존재 유무
	 */
	public boolean hasPreviousPageUnit()
	{
		// True from page PAGEUNIT+1 on, i.e. whenever the current block is not the first one.
		return page >= PAGEUNIT + 1;
	}
	/**
	 * 다음 페이징 단위의 시작번호
	 * @return 다음 페이징 단위의 시작번호
	 */
	public int getStartOfNextPageUnit()
	{
		return EndUnitPage + 1;
	}
	/**
	 * 이전 페이징 단위의 시작번호
	 * @return 이전 페이징 단위의 시작번호
	 */
	public int getStartOfPreviousPageUnit()
	{
		return BeginUnitPage - 1;
	}
	/**
	 * 다음 페이징 단위의 시작 페이지 번호
	 * @return 다음 페이징 단위의 시작 페이지 번호
	 */
	public int getPageOfNextPageUnit()
	{
		// Jumps PAGEUNIT pages ahead but never past MaxPage.
		return page + PAGEUNIT < MaxPage ? page + PAGEUNIT : MaxPage;
	}
	/**
	 * 이전 페이징 단위의 시작 페이지 번호
	 * @return 이전 페이징 단위의 시작 페이지 번호
	 */
	public int getPageOfPreviousPageUnit()
	{
		// Jumps PAGEUNIT pages back but never below page 1.
		return page - PAGEUNIT > 1 ? page - PAGEUNIT : 1;
	}
	/**
	 * 현재의 페이지 번호
	 * @return 현재의 페이지 번호
	 */
	public int getCurrentPage()
	{
		return page;
	}
	/**
	 * 현재페이징 단위의 시작 페이지 번호
	 * @return 현재 페이징 단위의 시작 페이지 번호
	 */
	public int getBeginUnitPage()
	{
		return BeginUnitPage;
	}
	/**
	 * 현재 페이징 단위의 마지막 페이지 번호
	 * @return 현재 페이징 단위의 마지막 페이지 번호
	 */
	public int getEndListPage()
	{
		// The last block may be short, so its end is clamped to MaxPage.
		return EndUnitPage <= MaxPage ? EndUnitPage : MaxPage;
	}
	/**
	 * 현재 페이지의 리스트 크기
	 * @return 현재페이지의 리스트 크기
	 */
	public int getSize()
	{
		return objects.size();
	}
	/**
	 * 현재의 페이지가 비어있는 지 아닌지의 여부
	 * @return 현재 페이지가 비었는지 아닌지
	 */
	public boolean isEmptyPage(){
		return getSize() == 0;
	}
	/**
	 * 전체 리스트 개수
	 * @return 전체 리스트 개수
	 */
	public int getTotal(){
		return containingListSize;
	}
	
	public String getSearchCond() {
		return SearchCond;
	}
	public String getSearchValue() {
		return SearchValue;
	}



}
