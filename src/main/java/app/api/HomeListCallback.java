/*
 * Converts the home-screen JSON into a flat list of Home rows, each carrying a numeric type code
 * and a content object, for the HomeCallbacks. onResponse walks the data array in order. Each
 * element may first become one header-like row chosen by its type name, then, if its type names a
 * post list, expand into post rows parsed by AppExtensionsKt.parseArticles. Rows keep element
 * order, and within an element the header comes before posts. A non-200 status calls onFailure,
 * and a transport error calls only onComplete.
 */
package app.api;

import app.eventloop.AppExtensionsKt;
import app.model.Ad;
import app.model.DoublePost;
import app.model.Home;
import app.model.NumberedPost;
import app.model.Post;
import app.model.ViewAll;
import app.tags.TagParser;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.error.ANError;

public final class HomeListCallback implements JSONObjectRequestListener {
    public final HomeCallbacks callbacks;

    public HomeListCallback(HomeCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void onError(ANError error) {
        // onComplete is the only callback this path invokes; onSuccess and onFailure are reached
        // only from onResponse.
        if (callbacks.onComplete != null) {
            callbacks.onComplete.invoke();
        }
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            // A missing status field reads as 0 and so takes the onFailure branch.
            if (response.optInt("status", 0) == 200) {
                List<Home> list = new ArrayList<>();
                JSONArray array = response.optJSONArray("data");
                // An empty or missing data array still reaches onSuccess, with an empty list.
                if (array != null && array.length() > 0) {
                    int length = array.length();
                    int i = 0;
                    while (i < length) {
                        // index keeps the pre-increment position, so elements are read from 0
                        // through length-1.
                        int index = i;
                        i++;
                        // getJSONObject throws JSONException when an element is not an object;
                        // that aborts the whole parse through the catch below, so no partial list
                        // is delivered.
                        JSONObject obj = array.getJSONObject(index);
                        Home homeItem = new Home(0, null, 3);
                        String typeName = obj.optString("type");
                        int type;
                        // Maps the element's type name to a row type code, for example
                        // "large_header" to 2; any other name, including the post-list names
                        // handled further down, maps to 0.
                        switch (typeName) {
                            case "view_all_boxed":
                                type = 10;
                                break;
                            case "ad":
                                type = 11;
                                break;
                            case "tags":
                                type = 3;
                                break;
                            case "space":
                                type = 16;
                                break;
                            case "small_header":
                                type = 1;
                                break;
                            case "large_header_boxed":
                                type = 7;
                                break;
                            case "view_all":
                                type = 15;
                                break;
                            case "large_header":
                                type = 2;
                                break;
                            default:
                                type = 0;
                                break;
                        }
                        homeItem.type = type;
                        // Code 0 means the element produces no header row of its own; only the
                        // item-list switch below may add rows for it.
                        if (type != 0) {
                            String headerType = obj.optString("type");
                            if (headerType != null) {
                                switch (headerType) {
                                    case "view_all_boxed":
                                    // Joins the category array with commas, e.g. [3, 7] becomes
                                    // "3,7"; without the array the string stays empty.
                                    case "view_all": {
                                        String title = obj.optString("title");
                                        String sort = obj.optString("sort");
                                        String categories = "";
                                        JSONArray categoryArray = obj.optJSONArray("category");
                                        if (categoryArray != null) {
                                            String joined = categoryArray.join(",");
                                            if (joined != null) {
                                                categories = joined;
                                            }
                                        }
                                        String limit = obj.optString("limit");
                                        // limit is passed on as the raw string, empty when absent.
                                        homeItem.content = new ViewAll(title, sort, categories, limit);
                                        break;
                                    }
                                    case "ad": {
                                        String image = obj.optString("image", "");
                                        String link = obj.optString("link", "");
                                        // Image and link default to empty strings when absent.
                                        homeItem.content = new Ad(image, link);
                                        break;
                                    }
                                    case "tags":
                                        // Tag rows take their content from the element's items
                                        // array, the same key the post-list switch reads.
                                        homeItem.content = TagParser.parseTags(obj.optJSONArray("items"), 1, Boolean.FALSE);
                                        break;
                                    case "small_header":
                                    case "large_header_boxed":
                                    case "large_header":
                                        // Header rows carry only their title string, defaulting to
                                        // empty.
                                        homeItem.content = obj.optString("title", "");
                                        break;
                                    default:
                                        // "space" carries no content
                                        break;
                                }
                            }
                            // "space" rows are still added, with the content left as constructed.
                            list.add(homeItem);
                        }
                        // This second switch runs for every element regardless of the header
                        // result; since the header names and list names do not overlap, at most
                        // one of the two switches adds rows.
                        JSONArray items = obj.optJSONArray("items");
                        String listType = obj.optString("type");
                        if (listType != null) {
                            switch (listType) {
                                case "top_list": {
                                    // A top list becomes one lead row of code 4 for the first
                                    // post, followed by code-5 rows pairing the remaining posts
                                    // two at a time.
                                    List<Post> topPosts = AppExtensionsKt.parseArticles(items);
                                    if ((topPosts == null ? 0 : topPosts.size()) > 0) {
                                        list.add(new Home(4, topPosts == null ? null : topPosts.get(0)));
                                        List pairs;
                                        if (topPosts == null) {
                                            pairs = null;
                                        } else {
                                            // All posts after the first one
                                            int restSize = topPosts.size() - 1;
                                            List rest;
                                            // Builds the tail after the first post; e.g. 4 posts
                                            // give a 3-post tail, which chunked splits into [p2,
                                            // p3] and [p4].
                                            if (restSize <= 0) {
                                                rest = kotlin.collections.CollectionsKt.emptyList();
                                            } else if (restSize == 1) {
                                                rest = kotlin.collections.CollectionsKt.listOf(kotlin.collections.CollectionsKt.last(topPosts));
                                            } else {
                                                ArrayList restPosts = new ArrayList<>(restSize);
                                                // Indexed copying for random-access lists, an
                                                // iterator starting at index 1 otherwise; both copy
                                                // the same posts.
                                                if (topPosts instanceof RandomAccess) {
                                                    int size = topPosts.size();
                                                    for (int j = 1; j < size; j++) {
                                                        restPosts.add(topPosts.get(j));
                                                    }
                                                } else {
                                                    Iterator iterator = topPosts.listIterator(1);
                                                    while (iterator.hasNext()) {
                                                        restPosts.add(iterator.next());
                                                    }
                                                }
                                                rest = restPosts;
                                            }
                                            pairs = kotlin.collections.CollectionsKt.chunked(rest, 2);
                                        }
                                        if (pairs != null) {
                                            // Each chunk becomes its own row, so n posts give 1
                                            // plus (n-1)/2 rounded up rows; 4 posts give 3 rows.
                                            for (List pair : (List<List>) pairs) {
                                                DoublePost doublePost = new DoublePost(null, null, 3);
                                                if (!pair.isEmpty()) {
                                                    doublePost.first = (Post) pair.get(0);
                                                }
                                                // A trailing odd chunk has one post, so second stays
                                                // as constructed; with 4 posts the last row holds
                                                // only p4.
                                                if (pair.size() > 1) {
                                                    doublePost.second = (Post) pair.get(1);
                                                }
                                                list.add(new Home(5, doublePost));
                                            }
                                        }
                                    }
                                    break;
                                }
                                case "trend_list": {
                                    // Each trending post becomes a code-12 row numbered from "1"
                                    // in list order.
                                    List<Post> trending = AppExtensionsKt.parseArticles(items);
                                    if (trending != null) {
                                        int position = 0;
                                        for (Post post : trending) {
                                            position++;
                                            Home numberedItem = new Home(0, null, 3);
                                            numberedItem.content = new NumberedPost(post, String.valueOf(position));
                                            numberedItem.type = 12;
                                            list.add(numberedItem);
                                        }
                                    }
                                    break;
                                }
                                case "horizontal_list": {
                                    List<Post> horizontalPosts = AppExtensionsKt.parseArticles(items);
                                    // All posts go into a single code-14 row; unlike the other
                                    // lists it is added even when parseArticles returns null.
                                    Home horizontalItem = new Home(0, null, 3);
                                    horizontalItem.content = horizontalPosts;
                                    horizontalItem.type = 14;
                                    list.add(horizontalItem);
                                    break;
                                }
                                case "tutorials":
                                case "post_list": {
                                    List<Post> listPosts = AppExtensionsKt.parseArticles(items);
                                    if (listPosts != null) {
                                        for (Post post : listPosts) {
                                            Home postItem = new Home(0, null, 3);
                                            postItem.content = post;
                                            // The type field is read again per post to pick the
                                            // code: post_list rows are 9 when the post is
                                            // highlighted and 8 otherwise, tutorials rows are 13.
                                            if ("post_list".equals(obj.optString("type"))) {
                                                postItem.type = post.highlighted ? 9 : 8;
                                            }
                                            if ("tutorials".equals(obj.optString("type"))) {
                                                postItem.type = 13;
                                            }
                                            list.add(postItem);
                                        }
                                    }
                                    break;
                                }
                                default:
                                    break;
                            }
                        }
                    }
                }
                // onComplete is not invoked on this path.
                if (this.callbacks.onSuccess != null) {
                    this.callbacks.onSuccess.invoke(list);
                }
            } else if (this.callbacks.onFailure != null) {
                // Any status other than 200 calls onFailure without reading the reply's message.
                this.callbacks.onFailure.invoke();
            }
        } catch (JSONException e) {
            throw rethrowUnchecked(e);
        }
    }

    // Lets a checked JSON error leave the listener unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
