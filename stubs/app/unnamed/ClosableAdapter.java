// Stand-in for the pdfviewpager adapter's close() contract (pdfviewpager, not served by any registry
// here): a pager adapter that holds an open document and must release it.
package unnamed;

public interface ClosableAdapter {
    void close();
}
