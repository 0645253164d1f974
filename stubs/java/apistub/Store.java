// Stands in for the app's server: the in-memory store of the API stand-in (ApiServer), seeded at
// start from one data file (stubs/api-data.json). Passwords are kept as salted SHA-256 hashes.
package apistub;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class Store {
    /** The six interest lists of a profile, in the order the app numbers them (1 to 6). */
    static final String[] INTERESTS = {"brands", "games", "serials", "movies", "carcos", "cars"};

    static final class User {
        long id;
        String username, email, salt, hash, firstName = "", lastName = "", bio = "", avatar, googleSubject;
        boolean updateNotif = true, newsNotif = true;
        final Map<String, List<String>> interests = new LinkedHashMap<>();
        final Set<Long> favorites = new LinkedHashSet<>();
        /** Ids of the posts the user has read, the latest first. */
        final LinkedList<Long> reads = new LinkedList<>();

        String displayName() {
            String name = (firstName + " " + lastName).trim();
            return name.isEmpty() ? username : name;
        }
    }

    record Author(long id, String name, String avatar) {
    }

    record Category(long id, long parent, String name, String description) {
    }

    record Tag(long id, String title) {
    }

    static final class Post {
        long id, author, views;
        String title, shortContent, longContent, image, date;
        boolean highlighted;
        final List<Long> categories = new ArrayList<>(), tags = new ArrayList<>();
        final List<String[]> sources = new ArrayList<>();
    }

    record Comment(long id, long post, long user, String content, String date) {
    }

    record Upload(String type, byte[] bytes) {
    }

    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<String, Long> tokens = new HashMap<>();
    final Map<Long, Author> authors = new LinkedHashMap<>();
    final Map<Long, Category> categories = new LinkedHashMap<>();
    final Map<Long, Tag> tags = new LinkedHashMap<>();
    final Map<Long, Post> posts = new LinkedHashMap<>();
    final List<Comment> comments = new ArrayList<>();
    /** Files uploaded to the store (avatars), by the path they are served at. */
    final Map<String, Upload> uploads = new HashMap<>();
    final JSONArray home;
    final JSONObject update;
    private final SecureRandom random = new SecureRandom();
    private long nextUserId = 1, nextCommentId = 1;

    Store(String dataFile) throws IOException {
        try {
            JSONObject data = new JSONObject(Files.readString(Path.of(dataFile), StandardCharsets.UTF_8));
            update = data.getJSONObject("update");
            home = data.getJSONArray("home");
            for (JSONObject o : objects(data, "authors")) {
                long id = o.getLong("id");
                authors.put(id, new Author(id, o.getString("name"), o.optString("avatar", "/img/author-" + id + ".png")));
            }
            for (JSONObject o : objects(data, "categories")) {
                long id = o.getLong("id");
                categories.put(id, new Category(id, o.optLong("parent", 0), o.getString("name"), o.optString("description", "")));
            }
            for (JSONObject o : objects(data, "tags")) {
                tags.put(o.getLong("id"), new Tag(o.getLong("id"), o.getString("title")));
            }
            for (JSONObject o : objects(data, "posts")) {
                Post p = new Post();
                p.id = o.getLong("id");
                p.title = o.getString("title");
                p.shortContent = o.optString("short_content", "");
                p.longContent = o.optString("long_content", p.shortContent);
                p.image = o.optString("image", "/img/post-" + p.id + ".png");
                p.date = o.getString("date");
                p.author = o.getLong("author");
                p.highlighted = o.optBoolean("highlighted", false);
                p.views = o.optLong("views", 0);
                addIds(p.categories, o.optJSONArray("categories"));
                addIds(p.tags, o.optJSONArray("tags"));
                JSONArray sources = o.optJSONArray("sources");
                for (int j = 0; sources != null && j < sources.length(); j++) {
                    JSONObject s = sources.getJSONObject(j);
                    p.sources.add(new String[] {s.getString("title"), s.getString("url")});
                }
                posts.put(p.id, p);
            }
            for (JSONObject o : objects(data, "users")) {
                User u = addUser(o.getString("username"), o.getString("email"), o.getString("password"),
                        o.optString("first_name", ""), o.optString("last_name", ""));
                u.bio = o.optString("bio", "");
                u.updateNotif = o.optInt("update_notif", 1) == 1;
                u.newsNotif = o.optInt("news_notif", 1) == 1;
                for (String key : INTERESTS) {
                    JSONArray values = o.optJSONArray(key);
                    for (int j = 0; values != null && j < values.length(); j++) {
                        u.interests.get(key).add(values.getString(j));
                    }
                }
                addIds(u.favorites, o.optJSONArray("favorites"));
                addIds(u.reads, o.optJSONArray("reads"));
            }
            for (JSONObject o : objects(data, "comments")) {
                addComment(o.getLong("post"), userByLogin(o.getString("user")).id, o.getString("content"), o.getString("date"));
            }
        } catch (JSONException | NullPointerException e) {
            throw new IOException("bad data file " + dataFile + ": " + e.getMessage(), e);
        }
    }

    private static List<JSONObject> objects(JSONObject data, String key) throws JSONException {
        JSONArray array = data.getJSONArray(key);
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(array.getJSONObject(i));
        }
        return list;
    }

    private static void addIds(java.util.Collection<Long> to, JSONArray ids) throws JSONException {
        for (int i = 0; ids != null && i < ids.length(); i++) {
            to.add(ids.getLong(i));
        }
    }

    /** The user whose username or e-mail is login (either case), or null. */
    User userByLogin(String login) {
        for (User u : users.values()) {
            if (u.username.equalsIgnoreCase(login) || u.email.equalsIgnoreCase(login)) {
                return u;
            }
        }
        return null;
    }

    User addUser(String username, String email, String password, String firstName, String lastName) {
        User u = new User();
        u.id = nextUserId++;
        u.username = username;
        u.email = email;
        u.firstName = firstName;
        u.lastName = lastName;
        for (String key : INTERESTS) {
            u.interests.put(key, new ArrayList<>());
        }
        setPassword(u, password);
        users.put(u.id, u);
        return u;
    }

    void setPassword(User u, String password) {
        u.salt = randomHex(16);
        u.hash = hash(u.salt, password);
    }

    boolean checkPassword(User u, String password) {
        return MessageDigest.isEqual(u.hash.getBytes(StandardCharsets.US_ASCII),
                hash(u.salt, password).getBytes(StandardCharsets.US_ASCII));
    }

    private static String hash(String salt, String password) {
        try {
            MessageDigest sha = MessageDigest.getInstance("SHA-256");
            sha.update(salt.getBytes(StandardCharsets.US_ASCII));
            return HexFormat.of().formatHex(sha.digest(password.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A new random token naming u. */
    String newToken(User u) {
        String token = randomHex(24);
        tokens.put(token, u.id);
        return token;
    }

    String randomHex(int length) {
        byte[] bytes = new byte[length];
        random.nextBytes(bytes);
        return HexFormat.of().formatHex(bytes);
    }

    /** The user a token names, or null for an empty or unknown token. */
    User userByToken(String token) {
        Long id = token == null ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    void addComment(long post, long user, String content, String date) {
        comments.add(new Comment(nextCommentId++, post, user, content, date));
    }

    /** The category ids given and all their descendants. */
    Set<Long> withChildren(java.util.Collection<Long> ids) {
        Set<Long> all = new LinkedHashSet<>(ids);
        boolean grew = true;
        while (grew) {
            grew = false;
            for (Category c : categories.values()) {
                if (all.contains(c.parent()) && all.add(c.id())) {
                    grew = true;
                }
            }
        }
        return all;
    }
}
