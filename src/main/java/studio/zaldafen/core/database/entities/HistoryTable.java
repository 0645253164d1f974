/*
 * Holds one history entry as a store row: a long id and a nullable content string, with equality
 * and hashing over both. put writes the assigned id back through setId.
 */
package studio.zaldafen.core.database.entities;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

import io.objectbox.annotation.Entity;

@Entity
public final class HistoryTable {
	private long id;

	private String content;

	public HistoryTable(long id, String content) {
		this.id = id;
		this.content = content;
	}

	public String getContent() {
		return this.content;
	}

	public long getId() {
		return this.id;
	}

	public void setId(long id) {
		this.id = id;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof HistoryTable))
			return false;
		HistoryTable table = (HistoryTable) other;
		if (this.id != table.id)
			return false;
		if (!Intrinsics.areEqual(this.content, table.content))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		long l = this.id;
		// For id 2 and null content, (int)(2 ^ 0) is 2, and 31 * 2 gives 62.
		int result = ((int) (l ^ l >>> 32));
		result = 31 * result + (this.content == null ? 0 : this.content.hashCode());
		return result;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("HistoryTable(id=").append(this.id).append(", content=")
				.append(this.content).append(')');
		return builder.toString();
	}

	public HistoryTable(long id, String content, int mask, DefaultConstructorMarker marker) {
		// With bit 0 of mask set, id is replaced by 0 before the main constructor runs.
		this((mask & 1) != 0 ? 0L : id, content);
	}
}
