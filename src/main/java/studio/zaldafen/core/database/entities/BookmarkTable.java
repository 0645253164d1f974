/*
 * Holds one bookmarked post as a store row: a long id, a nullable Long postId and five nullable
 * strings for image URL, title, author, date and category. Equality, hashing and toString cover
 * all seven fields in declaration order, so bookmarks that differ only in id are unequal.
 */
package studio.zaldafen.core.database.entities;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

import io.objectbox.annotation.Entity;

@Entity
public final class BookmarkTable {
	private long id;

	private Long postId;

	private String imageUrl;

	private String title;

	private String author;

	private String date;

	private String category;

	public BookmarkTable(long id, Long postId, String imageUrl, String title, String author, String date,
						 String category) {
		this.id = id;
		this.postId = postId;
		this.imageUrl = imageUrl;
		this.title = title;
		this.author = author;
		this.date = date;
		this.category = category;
	}

	public String getAuthor() {
		return this.author;
	}

	public String getCategory() {
		return this.category;
	}

	public String getDate() {
		return this.date;
	}

	public long getId() {
		return this.id;
	}

	public String getImageUrl() {
		return this.imageUrl;
	}

	public Long getPostId() {
		return this.postId;
	}

	public String getTitle() {
		return this.title;
	}


	@Override
	public int hashCode() {
		long l = this.id;
		// Folds the high 32 bits of id into the low ones, which gives the same value as
		// Long.hashCode. For id 1 with every other field null, six multiplications by 31 give
		// 887503681.
		int result = ((int) (l ^ l >>> 32));
		result = 31 * result + (this.postId == null ? 0 : this.postId.hashCode());
		result = 31 * result + (this.imageUrl == null ? 0 : this.imageUrl.hashCode());
		result = 31 * result + (this.title == null ? 0 : this.title.hashCode());
		result = 31 * result + (this.author == null ? 0 : this.author.hashCode());
		result = 31 * result + (this.date == null ? 0 : this.date.hashCode());
		result = 31 * result + (this.category == null ? 0 : this.category.hashCode());
		return result;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("BookmarkTable(id=").append(this.id)
				.append(", postId=").append(this.postId)
				.append(", imageUrl=").append(this.imageUrl)
				.append(", title=").append(this.title)
				.append(", author=").append(this.author)
				.append(", date=").append(this.date)
				.append(", category=").append(this.category)
				.append(')');
		return builder.toString();
	}

	/**
	 * Called after put with the id the store assigned, so the object matches its stored row.
	 */
	public void setId(long id) {
		this.id = id;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof BookmarkTable))
			return false;
		BookmarkTable table = (BookmarkTable) other;
		// Fields are compared in declaration order, and the first difference returns false.
		// areEqual lets null match null.
		if (this.id != table.id)
			return false;
		if (!Intrinsics.areEqual(this.postId, table.postId))
			return false;
		if (!Intrinsics.areEqual(this.imageUrl, table.imageUrl))
			return false;
		if (!Intrinsics.areEqual(this.title, table.title))
			return false;
		if (!Intrinsics.areEqual(this.author, table.author))
			return false;
		if (!Intrinsics.areEqual(this.date, table.date))
			return false;
		if (!Intrinsics.areEqual(this.category, table.category))
			return false;
		return true;
	}

	public BookmarkTable(long id, Long postId, String imageUrl, String title, String author, String date, String category, int mask, DefaultConstructorMarker marker) {
		// Bit 0 of mask swaps the passed id for 0; every other argument passes through unchanged.
		this((mask & 1) != 0 ? 0L : id, postId, imageUrl, title, author, date, category);
	}
}
