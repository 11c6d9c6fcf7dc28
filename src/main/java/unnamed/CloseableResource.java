/*
 * Abstract resource exposing a record store and a cache; close closes only the record store, and
 * the nested builder takes a Context.
 */
package unnamed;

import android.content.Context;

import java.io.Closeable;
import java.io.IOException;

abstract class CloseableResource implements Closeable, AutoCloseable {
	@Override
	public void close() throws IOException {
		this.getRecordStore().close();
	}

	abstract RecordStore getRecordStore();

	abstract Cache getCache();

	interface Builder {
		Builder setContext(Context context);

		CloseableResource build();
	}
}
