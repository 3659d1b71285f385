// Stand-in for the plugin library's MyBatis page (com.ohaotian.plugin.db.Page): a mapper method
// handed one gets only that page's rows; PageInterceptor fills the totals.
package com.ohaotian.plugin.db;

public class Page<T> {

    static final int DEFAULT_PAGE_SIZE = 10;

    private int pageNo = 1;
    private int pageSize = DEFAULT_PAGE_SIZE;
    private int totalCount;
    private int totalPages;

    public Page() {
    }

    public Page(Integer pageNo, Integer pageSize) {
        setPageNo(pageNo);
        setPageSize(pageSize);
    }

    public int getPageNo() {
        return pageNo;
    }

    /** Null or below 1 means the first page. */
    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo == null || pageNo < 1 ? 1 : pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    /** Null or below 1 means the default size, 10. */
    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize == null || pageSize < 1 ? DEFAULT_PAGE_SIZE : pageSize;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }
}
