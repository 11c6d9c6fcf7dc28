/*
 * Callback for a selection: onSelected receives a position, and onResult receives a code and a
 * string value.
 */
package unnamed;

public interface SelectionListener {
   void onResult(int code, String value);

   void onSelected(int position);
}
