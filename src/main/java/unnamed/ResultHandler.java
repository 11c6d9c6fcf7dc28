/*
 * Interface with a handle callback for a QueryResult and a getCount accessor.
 */
package unnamed;

interface ResultHandler {
  void handle(QueryResult result);

  int getCount();
}
