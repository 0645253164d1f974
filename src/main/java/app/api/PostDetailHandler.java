/*
 * Turns the JSON reply for a single post into a Post plus its sources, tags, comments and related
 * posts, and hands all five to callbacks.onResult. Parsing runs only on status 200; otherwise the
 * reply's message goes to onError, and request failures go to onComplete only. The four lists
 * start empty and are filled only from the arrays present in "data", so a missing array gives an
 * empty list, never null. Exceptions raised while parsing, including the checked JSONException,
 * leave onResponse unchanged through sneakyThrow.
 */
package app.api;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.comments.CommentParser;
import kotlin.collections.CollectionsKt;
import app.eventloop.AppExtensionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function1;
import app.model.Comment;
import app.model.DoublePost;
import app.model.Home;
import app.model.Post;
import app.model.Source;
import app.model.Tag;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.error.ANError;
import app.tags.TagParser;
import kotlin.Unit;

public final class PostDetailHandler implements JSONObjectRequestListener {
    public final PostDetailCallbacks callbacks;

    public PostDetailHandler(PostDetailCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void onError(ANError error) {
        Function0<Unit> onComplete = this.callbacks.onComplete;
        if (onComplete == null) {
            return;
        }
        onComplete.invoke();
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            if (response.optInt("status", 0) == 200) {
                ArrayList<Source> sources = new ArrayList<>();
                ArrayList<Tag> tags = new ArrayList<>();
                ArrayList<Comment> comments = new ArrayList<>();
                ArrayList<Home> related = new ArrayList<>();
                JSONObject data = response.optJSONObject("data");
                Post post;
                // Without "data" the post stays null, so no callback at all fires for this 200
                // reply.
                if (data == null) {
                    post = null;
                } else {
                    post = AppExtensionsKt.parseArticle(data, true);
                    JSONArray sourceArray = data.optJSONArray("sources");
                    if (sourceArray != null) {
                        ArrayList<Source> parsedSources = new ArrayList<>();
                        int length = sourceArray.length();
                        for (int i = 0; i < length; i++) {
                            // getJSONObject throws when an element is not an object, so one bad
                            // source entry aborts the whole parse, unlike the comment loop below,
                            // which skips such entries.
                            JSONObject sourceObject = sourceArray.getJSONObject(i);
                            // A missing title or url becomes "", so every Source has non-null
                            // strings.
                            String title = sourceObject.optString("title", "");
                            String url = sourceObject.optString("url", "");
                            parsedSources.add(new Source(title, url));
                        }
                        sources.addAll(parsedSources);
                    }
                    JSONArray tagArray = data.optJSONArray("tags");
                    if (tagArray != null) {
                        List<Tag> parsedTags = TagParser.parseTags(tagArray, 2, Boolean.TRUE);
                        if (parsedTags != null) {
                            tags.addAll(parsedTags);
                        }
                    }
                    JSONArray commentArray = data.optJSONArray("comments");
                    if (commentArray != null) {
                        int length = commentArray.length();
                        for (int i = 0; i < length; i++) {
                            // optJSONObject returns null for a non-object element, which the check
                            // below skips instead of failing.
                            JSONObject commentObject = commentArray.optJSONObject(i);
                            if (commentObject != null) {
                                comments.add(CommentParser.parseComment(commentObject, 2));
                            }
                        }
                    }
                    JSONArray relatedArray = data.optJSONArray("related_post");
                    if (relatedArray != null) {
                        List<Post> relatedPosts = AppExtensionsKt.parseArticles(relatedArray);
                        if (relatedPosts != null) {
                            // related posts are shown two per row
                            for (List pair : CollectionsKt.chunked(relatedPosts, 2)) {
                                DoublePost doublePost = new DoublePost(null, null, 3);
                                // The slots are set only when the chunk has that element, so an
                                // odd last chunk leaves second as the constructor made it.
                                if (!pair.isEmpty()) {
                                    doublePost.first = (Post) pair.get(0);
                                }
                                if (pair.size() > 1) {
                                    doublePost.second = (Post) pair.get(1);
                                }
                                related.add(new Home(5, doublePost));
                            }
                        }
                    }
                }
                // onResult fires only when the main post parsed; the lists alone are never
                // delivered.
                if (post != null) {
                    Function5<Post, List<Source>, List<Tag>, List<Comment>, List<Home>, Unit> onResult = this.callbacks.onResult;
                    if (onResult != null) {
                        onResult.invoke(post, sources, tags, comments, related);
                    }
                }
            } else {
                Function1<String, Unit> onError = this.callbacks.onError;
                if (onError != null) {
                    MessageUtils.deliverMessage(response, "message", "response.optString(\"message\")", onError);
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow's RuntimeException return type only lets this be written as a throw; the
            // call itself throws the caught Throwable.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions such as JSONException without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no ClassCastException occurs and the original
        // Throwable propagates as is.
        throw (T) thrown;
    }
}
