/*
 * Holds one BioTable row for the object store: a long id, a nullable Long type and nullable String
 * content, with equality and hashing over all three. After a put, the store's assigned id comes
 * back through setId.
 */
package studio.zaldafen.core.database.entities;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

import io.objectbox.annotation.Entity;

@Entity
public final class BioTable {
	private long id;

	private Long type;

	private String content;

	public BioTable(long id, Long type, String content) {
		this.id = id;
		this.type = type;
		this.content = content;
	}

	public String getContent() {
		return this.content;
	}

	public long getId() {
		return this.id;
	}

	public Long getType() {
		return this.type;
	}

	@Override
	public int hashCode() {
		int result = 0;
		// Starting from 0, id 1 with null type and content gives 1, then 31, then 961.
		result = 31 * result + Long.hashCode(this.id);
		result = 31 * result + (this.type == null ? 0 : this.type.hashCode());
		result = 31 * result + (this.content == null ? 0 : this.content.hashCode());
		return result;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("BioTable(id=").append(this.id).append(", type=").append(this.type).append(", content=")
				.append(this.content).append(')');
		return builder.toString();
	}

	public void setId(long id) {
		this.id = id;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof BioTable))
			return false;
		BioTable table = (BioTable) other;
		if (this.id != table.id)
			return false;
		// Intrinsics.areEqual counts two nulls as equal, so rows with null type and content
		// compare on id alone.
		if (!Intrinsics.areEqual(type, table.type))
			return false;
		if (!Intrinsics.areEqual(this.content, table.content))
			return false;
		return true;
	}

	public BioTable(long id, Long type, String content, int mask, DefaultConstructorMarker marker) {
		// When bit 0 of mask is set, the passed id is ignored and 0 is used until put assigns one.
		this((mask & 1) != 0 ? 0L : id, type, content);
	}
}
