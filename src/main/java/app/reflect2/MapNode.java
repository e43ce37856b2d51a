/*
 * Serves as one entry of a map that links nodes two ways at once: a tree through parent, left and
 * right with a height, and a circular doubly linked list through prev and next. A header node from
 * the one-argument constructor points to itself both ways and anchors the list. Entries follow the
 * Map.Entry rules for equals and hashCode, and setValue honours the allowNulls flag.
 */
package app.reflect2;

import java.util.Map;

public final class MapNode implements Map.Entry {
	public MapNode left;
	public final boolean allowNulls;
	public MapNode parent;
	public MapNode prev;
	public MapNode next;
	public MapNode right;
	public int height;
	public Object value;
	public final Object key;

	public MapNode(boolean allowNulls, MapNode parent, Object key, MapNode next, MapNode prev) {
		this.parent = parent;
		this.key = key;
		this.allowNulls = allowNulls;
		this.height = 1;
		this.next = next;
		this.prev = prev;
		// Splices the new node between prev and next; both must be non-null or this throws
		// NullPointerException.
		prev.next = this;
		next.prev = this;
	}

	public MapNode(boolean allowNulls) {
		this.key = null;
		this.allowNulls = allowNulls;
		this.prev = this;
		this.next = this;
	}

	public final boolean equals(Object other) {
		if (!(other instanceof Map.Entry)) {
			return false;
		} else {
			boolean result;
			mismatch: {
				Map.Entry other_ = (Map.Entry) other;
				Object own = this.key;
				if (own == null) {
					if (other_.getKey() != null) {
						break mismatch;
					}
				} else if (!own.equals(other_.getKey())) {
					break mismatch;
				}

				own = this.value;
				Object otherValue = other_.getValue();
				if (own == null) {
					if (otherValue == null) {
						result = true;
						return result;
					}
				} else if (own.equals(otherValue)) {
					result = true;
					return result;
				}
			}

			result = false;
			return result;
		}
	}

	public final Object getKey() {
		return this.key;
	}

	public final Object getValue() {
		return this.value;
	}

	public final int hashCode() {
		Object field = this.key;
		int keyHash;
		if (field == null) {
			keyHash = 0;
		} else {
			keyHash = field.hashCode();
		}

		field = this.value;
		// XOR of key and value hashes, with 0 for null, as Map.Entry requires; a null value leaves
		// the key hash unchanged.
		return field == null ? keyHash : keyHash ^ field.hashCode();
	}

	public final Object setValue(Object value) {
		if (value == null && !this.allowNulls) {
			throw new NullPointerException("value == null");
		} else {
			Object oldValue = this.value;
			this.value = value;
			return oldValue;
		}
	}

	public final String toString() {
		return this.key + "=" + this.value;
	}
}
