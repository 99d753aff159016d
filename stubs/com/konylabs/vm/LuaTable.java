// Stand-in for the host runtime's script table: a list part and a key part.
package com.konylabs.vm;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.Vector;

public class LuaTable implements Serializable {

	public Vector list;
	public Hashtable map;

	public LuaTable() {
		this(0, 0);
	}

	public LuaTable(int listSize, int mapSize) {
		list = new Vector(listSize);
		map = new Hashtable(Math.max(mapSize, 1));
	}

	/** The value under the key, or LuaNil.nil when there is none. */
	public Object getTable(Object key) {
		Object value = map.get(key);
		return value == null ? LuaNil.nil : value;
	}

	/** Stores the value; nil or null removes the key, as in the script language. */
	public void setTable(Object key, Object value) {
		if (value == null || value == LuaNil.nil) {
			map.remove(key);
		} else {
			map.put(key, value);
		}
	}
}
