package unnamed;

import com.google.android.gms.internal.measurement.zzia;

import java.util.List;

/**
 List that also accepts zzia values
*/
public interface ValueList extends List {
  /**
   Adds a value to the list
  */
  void addValue(zzia value);

  /**
   Returns the element at the given index
  */
  Object getValue(int index);

  /**
   Returns a list representation of the object
  */
  List asList();
}
