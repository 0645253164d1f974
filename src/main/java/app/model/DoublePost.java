/*
 * Pairs two optional posts, which both start null and are set through the public fields. equals
 * and hashCode accept null in either field, hashing it as 0.
 */
package app.model;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class DoublePost implements Serializable {
	public Post first = null;
	public Post second = null;

	// The arguments are not used; both posts start as null
	public DoublePost(Post first, Post second, int mask) {
	}

	/**
	 * Mask 3 has no effect, because the three-argument constructor ignores all its arguments.
	 */
	public DoublePost() {
		this(null, null, 3);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}

		if (!(obj instanceof DoublePost)) {
			return false;
		}

		DoublePost doublePost = (DoublePost) obj;
		if (!Intrinsics.areEqual(first, doublePost.first)) {
			return false;
		}

		return Intrinsics.areEqual(second, doublePost.second);
	}

	@Override
	public int hashCode() {
		int secondHash = 0;
		Post firstPost = first;
		// For example, a null first and a second with hash h give 0 * 31 + h = h.
		int firstHash = (firstPost == null ? 0 : firstPost.hashCode()) * 31;

		Post secondPost = second;
		if (secondPost != null) {
			secondHash = secondPost.hashCode();
		}

		return firstHash + secondHash;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("DoublePost(itme1=");
		sb.append(first);
		sb.append(", itme2=");
		sb.append(second);
		sb.append(')');

		return sb.toString();
	}
}
