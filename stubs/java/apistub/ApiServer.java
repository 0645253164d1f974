// Stands in for the app's server: serves every /wp-json/v1/app/... request the app sends (see
// API.md) from an in-memory Store seeded from one data file, on 127.0.0.1. Every answer is HTTP 200
// with JSON: {"status":200,"data":...} or {"status":4xx,"message":...}. It also serves the pictures
// its answers name: placeholder PNGs under /img/ and uploaded avatars under /uploads/.
package apistub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;

import apistub.Store.Category;
import apistub.Store.Comment;
import apistub.Store.Post;
import apistub.Store.User;

public final class ApiServer {
    private static final String API = "/wp-json/v1/app/";
    private static final int PAGE_SIZE = 25;
    private static final Pattern LAST_NUMBER = Pattern.compile("(\\d+)\\D*$");

    private final Store store;
    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(4);
    private final Map<String, byte[]> pictures = new HashMap<>();

    /** Starts it on 127.0.0.1:port (0: a free port) with the store seeded from dataFile. */
    public static ApiServer start(int port, String dataFile) throws IOException {
        return new ApiServer(port, dataFile);
    }

    /** Arguments: port (0 or absent: a free one) and data file (default stubs/api-data.json). */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        ApiServer server = start(port, args.length > 1 ? args[1] : "stubs/api-data.json");
        System.out.println("API stand-in listening on " + server.baseUrl());
    }

    private ApiServer(int port, String dataFile) throws IOException {
        store = new Store(dataFile);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        http.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    // ---- HTTP ----

    /** One request as the handlers see it. */
    private static final class Request {
        String verb, method, rest, base, contentType, body;
        byte[] bytes;
        final Map<String, String> params = new HashMap<>();
        User user;

        String param(String name) {
            String value = params.get(name);
            return value == null ? "" : value.trim();
        }

        int page() {
            return (int) Math.max(1, Math.min(10000, number(param("page"))));
        }

        boolean isJson() {
            return contentType.toLowerCase(Locale.ROOT).contains("json") || body.trim().startsWith("{");
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getRawPath();
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host == null || host.isEmpty() ? "127.0.0.1:" + port() : host);
            if (path.startsWith(API)) {
                JSONObject answer;
                try {
                    Request r = read(ex, path.substring(API.length()), base);
                    synchronized (store) {
                        answer = route(r);
                    }
                } catch (Exception e) {
                    answer = fail(400, "درخواست نادرست است: " + e.getMessage());
                }
                send(ex, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.matches("/img/[\\w-]+\\.png")) {
                send(ex, 200, "image/png", picture(path.substring(5, path.length() - 4)));
            } else {
                Store.Upload upload;
                synchronized (store) {
                    upload = store.uploads.get(path);
                }
                if (upload != null) {
                    send(ex, 200, upload.type(), upload.bytes());
                } else {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                }
            }
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private Request read(HttpExchange ex, String path, String base) throws IOException {
        Request r = new Request();
        r.verb = ex.getRequestMethod();
        r.base = base;
        // Decoded before it is split: the app sends some methods as one encoded path parameter
        // ("category%2Ffavorite").
        String decoded = decode(path);
        int slash = decoded.indexOf('/');
        r.method = slash < 0 ? decoded : decoded.substring(0, slash);
        r.rest = slash < 0 ? "" : decoded.substring(slash + 1);
        if (r.rest.matches("\\{\\w*\\}")) {
            r.rest = "";  // a placeholder the app left unfilled
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        r.contentType = type == null ? "" : type;
        r.bytes = ex.getRequestBody().readAllBytes();
        r.body = r.contentType.regionMatches(true, 0, "multipart/", 0, 10) ? "" : new String(r.bytes, StandardCharsets.UTF_8);
        parseForm(r.params, ex.getRequestURI().getRawQuery());
        if (!r.body.isEmpty() && !r.isJson()) {
            parseForm(r.params, r.body);
        }
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null && auth.regionMatches(true, 0, "bearer", 0, 6)) {
            r.user = store.userByToken(auth.substring(6).trim());
        }
        return r;
    }

    private static void parseForm(Map<String, String> to, String form) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            to.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** Percent-decodes a path part ('+' stays itself). */
    private static String decode(String part) {
        return URLDecoder.decode(part.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    // ---- answers ----

    private static JSONObject ok(Object data) throws Exception {
        return new JSONObject().put("status", 200).put("data", data);
    }

    private static JSONObject done(String message) throws Exception {
        return new JSONObject().put("status", 200).put("message", message);
    }

    private static JSONObject fail(int status, String message) {
        try {
            return new JSONObject().put("status", status).put("message", message);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static final JSONObject NEEDS_LOGIN = fail(401, "برای این کار وارد حساب خود شوید");

    private JSONObject route(Request r) throws Exception {
        boolean post = r.verb.equals("POST");
        return switch (r.method) {
            case "update" -> ok(new JSONObject(store.update.toString()));
            case "vitrin" -> vitrin(r);
            case "filter-category" -> ok(new JSONObject().put("category", categoryTree(r.user)));
            case "category" -> r.rest.equals("favorite") ? favorite(r) : categoryPage(r);
            case "posts" -> postDetail(r);
            case "search" -> search(r);
            case "tags" -> tagPosts(r);
            case "comments" -> r.rest.isEmpty() && post ? addComment(r) : postComments(r);
            case "profile" -> profile(r, post);
            case "login" -> login(r);
            case "register" -> register(r);
            case "google-login" -> googleLogin(r);
            case "forgot-password" -> forgotPassword(r);
            default -> fail(404, "درخواست ناشناخته: " + r.method);
        };
    }

    private JSONObject vitrin(Request r) throws Exception {
        JSONArray sections = new JSONArray();
        for (int i = 0; i < store.home.length(); i++) {
            JSONObject s = store.home.getJSONObject(i);
            String type = s.optString("type");
            JSONObject o = new JSONObject().put("type", type);
            switch (type) {
                case "view_all", "view_all_boxed" -> o.put("title", s.optString("title")).put("sort", s.optString("sort", "latest"))
                        .put("category", s.optJSONArray("category")).put("limit", s.optInt("limit", 10));
                case "ad" -> o.put("image", abs(r, s.optString("image"))).put("link", s.optString("link"));
                case "small_header", "large_header", "large_header_boxed" -> o.put("title", s.optString("title"));
                case "space" -> { }
                case "tags" -> {
                    JSONArray items = new JSONArray(), ids = s.optJSONArray("tags");
                    for (int j = 0; ids != null && j < ids.length(); j++) {
                        items.put(tag(store.tags.get(ids.getLong(j))));
                    }
                    o.put("items", items);
                }
                default -> {  // top_list, trend_list, horizontal_list, post_list, tutorials
                    JSONArray posts = new JSONArray();
                    for (Post p : select(s)) {
                        posts.put(homePost(r, p));
                    }
                    o.put("items", posts);
                }
            }
            sections.put(o);
        }
        return ok(sections);
    }

    /** The posts of a home section: its categories (with their children), sort and limit. */
    private List<Post> select(JSONObject section) throws Exception {
        List<Long> ids = new ArrayList<>();
        JSONArray cats = section.optJSONArray("category");
        for (int i = 0; cats != null && i < cats.length(); i++) {
            ids.add(cats.getLong(i));
        }
        Set<Long> wanted = store.withChildren(ids);
        List<Post> list = newestFirst(store.posts.values().stream()
                .filter(p -> ids.isEmpty() || p.categories.stream().anyMatch(wanted::contains)).collect(Collectors.toList()));
        switch (section.optString("sort", "latest")) {
            case "views" -> list.sort(Comparator.comparingLong((Post p) -> p.views).reversed());
            case "highlighted" -> list.sort(Comparator.comparing((Post p) -> !p.highlighted));
            default -> { }  // latest: as sorted
        }
        return list.subList(0, Math.min(list.size(), section.optInt("limit", 5)));
    }

    private JSONArray categoryTree(User user) throws Exception {
        JSONArray top = new JSONArray();
        for (Category c : store.categories.values()) {
            if (c.parent() == 0) {
                JSONArray children = new JSONArray();
                for (Category child : store.categories.values()) {
                    if (child.parent() == c.id()) {
                        children.put(category(child, user));
                    }
                }
                top.put(category(c, user).put("children", children));
            }
        }
        return top;
    }

    private JSONObject favorite(Request r) throws Exception {
        if (r.user == null) {
            return NEEDS_LOGIN;
        }
        String action = r.param("action");
        if (action.isEmpty()) {
            JSONArray list = new JSONArray();
            for (long id : r.user.favorites) {
                list.put(category(store.categories.get(id), r.user));
            }
            return ok(list);
        }
        Category c = store.categories.get(number(r.param("id")));
        if (c == null) {
            return fail(404, "این دسته پیدا نشد");
        }
        if (action.equals("add")) {
            r.user.favorites.add(c.id());
            return done("به علاقه‌مندی‌ها افزوده شد");
        } else if (action.equals("delete")) {
            r.user.favorites.remove(c.id());
            return done("از علاقه‌مندی‌ها برداشته شد");
        }
        return fail(400, "کار ناشناخته: " + action);
    }

    /** category/{id}: one category, or several ids joined by commas, with their children's posts. */
    private JSONObject categoryPage(Request r) throws Exception {
        List<Category> cats = new ArrayList<>();
        for (String id : r.rest.split(",")) {
            Category c = store.categories.get(number(id));
            if (c == null) {
                return fail(404, "این دسته پیدا نشد");
            }
            cats.add(c);
        }
        Set<Long> wanted = store.withChildren(cats.stream().map(Category::id).collect(Collectors.toList()));
        List<Post> list = store.posts.values().stream()
                .filter(p -> p.categories.stream().anyMatch(wanted::contains)).collect(Collectors.toList());
        return ok(new JSONObject()
                .put("title", cats.stream().map(Category::name).collect(Collectors.joining("، ")))
                .put("description", cats.get(0).description())
                .put("posts", listPosts(r, page(newestFirst(list), r.page()))));
    }

    private JSONObject postDetail(Request r) throws Exception {
        Post p = findPost(r.rest);
        if (p == null) {
            return fail(404, "این مطلب پیدا نشد");
        }
        p.views++;
        if (r.user != null) {
            r.user.reads.remove(p.id);
            r.user.reads.addFirst(p.id);
        }
        JSONObject o = listPost(r, p, "categories");
        JSONArray sources = new JSONArray();
        for (String[] s : p.sources) {
            sources.put(new JSONObject().put("title", s[0]).put("url", s[1]));
        }
        JSONArray tags = new JSONArray();
        for (long id : p.tags) {
            tags.put(tag(store.tags.get(id)));
        }
        List<Comment> comments = commentsOf(p.id);
        JSONArray related = new JSONArray();
        for (Post other : newestFirst(new ArrayList<>(store.posts.values()))) {
            if (other != p && related.length() < 4 && other.categories.stream().anyMatch(p.categories::contains)) {
                related.put(homePost(r, other));
            }
        }
        return ok(o.put("sources", sources).put("tags", tags)
                .put("comments", commentArray(r, comments.subList(0, Math.min(5, comments.size()))))
                .put("related_post", related));
    }

    /** A post by id or by a post URL (its last number is the id), or null. */
    private Post findPost(String idOrUrl) {
        String path = idOrUrl.replaceFirst("^[a-zA-Z]+:/+[^/]*", "");
        Matcher m = LAST_NUMBER.matcher(path);
        return m.find() ? store.posts.get(number(m.group(1))) : null;
    }

    private JSONObject search(Request r) throws Exception {
        String[] words = r.param("s").toLowerCase(Locale.ROOT).split("\\s+");
        List<Post> found = new ArrayList<>();
        for (Post p : store.posts.values()) {
            String text = (p.title + " " + p.shortContent + " " + p.longContent).toLowerCase(Locale.ROOT);
            if (!r.param("s").isEmpty() && Arrays.stream(words).allMatch(text::contains)) {
                found.add(p);
            }
        }
        return ok(new JSONObject().put("count", found.size())
                .put("posts", listPosts(r, page(newestFirst(found), r.page()))));
    }

    /** tags/{id}: the posts with that tag; with no id, the tags themselves. */
    private JSONObject tagPosts(Request r) throws Exception {
        if (r.rest.isEmpty()) {
            JSONArray list = new JSONArray();
            for (Store.Tag t : page(new ArrayList<>(store.tags.values()), r.page())) {
                list.put(tag(t));
            }
            return ok(list);
        }
        Store.Tag t = store.tags.get(number(r.rest));
        if (t == null) {
            return fail(404, "این برچسب پیدا نشد");
        }
        List<Post> list = store.posts.values().stream().filter(p -> p.tags.contains(t.id())).collect(Collectors.toList());
        return ok(listPosts(r, page(newestFirst(list), r.page())));
    }

    private JSONObject addComment(Request r) throws Exception {
        if (r.user == null) {
            return NEEDS_LOGIN;
        }
        Post p = store.posts.get(number(r.param("post_id")));
        if (p == null) {
            return fail(404, "این مطلب پیدا نشد");
        }
        if (r.param("comment").isEmpty()) {
            return fail(400, "متن دیدگاه خالی است");
        }
        store.addComment(p.id, r.user.id, r.param("comment"), LocalDate.now().toString());
        return done("دیدگاه شما ثبت شد");
    }

    private JSONObject postComments(Request r) throws Exception {
        Post p = findPost(r.rest);
        if (p == null) {
            return fail(404, "این مطلب پیدا نشد");
        }
        return ok(commentArray(r, page(commentsOf(p.id), r.page())));
    }

    private List<Comment> commentsOf(long postId) {
        List<Comment> list = store.comments.stream().filter(c -> c.post() == postId).collect(Collectors.toList());
        Collections.reverse(list);
        return list;
    }

    private JSONObject profile(Request r, boolean post) throws Exception {
        if (r.user == null) {
            return NEEDS_LOGIN;
        }
        User u = r.user;
        switch (r.rest) {
            case "my-comments" -> {
                List<Comment> mine = store.comments.stream().filter(c -> c.user() == u.id).collect(Collectors.toList());
                Collections.reverse(mine);
                return ok(commentArray(r, page(mine, r.page())));
            }
            case "read-content" -> {
                List<Post> read = u.reads.stream().map(store.posts::get).filter(p -> p != null).collect(Collectors.toList());
                return ok(listPosts(r, page(read, r.page())));
            }
            case "setting" -> {
                u.updateNotif = r.param("update_notif").equals("1");
                u.newsNotif = r.param("news_notif").equals("1");
                return done("تنظیمات ذخیره شد");
            }
            case "avatar" -> {
                return avatar(r);
            }
            case "" -> { }
            default -> {
                return fail(404, "درخواست ناشناخته: profile/" + r.rest);
            }
        }
        if (!post) {
            JSONObject detail = new JSONObject();
            for (String key : Store.INTERESTS) {
                detail.put(key, new JSONArray(u.interests.get(key)));
            }
            return ok(new JSONObject().put("full_name", (u.firstName + " " + u.lastName).trim())
                    .put("avatar", abs(r, avatarOf(u))).put("bio", u.bio).put("bio_detail", detail)
                    .put("setting", new JSONObject().put("update_notif", u.updateNotif ? 1 : 0)
                            .put("news_notif", u.newsNotif ? 1 : 0)));
        }
        if (r.isJson()) {
            JSONObject body = new JSONObject(r.body);
            u.firstName = body.optString("first_name", u.firstName).trim();
            u.lastName = body.optString("last_name", u.lastName).trim();
            for (String key : Store.INTERESTS) {
                JSONArray values = body.optJSONArray(key);
                if (values != null) {
                    List<String> list = u.interests.get(key);
                    list.clear();
                    for (int i = 0; i < values.length(); i++) {
                        list.add(values.getString(i));
                    }
                }
            }
            return done("نمایه ذخیره شد");
        }
        if (!store.checkPassword(u, r.param("old_password"))) {
            return fail(403, "رمز فعلی درست نیست");
        }
        if (r.param("new_password").isEmpty()) {
            return fail(400, "رمز تازه را وارد کنید");
        }
        store.setPassword(u, r.param("new_password"));
        return done("رمز عوض شد");
    }

    /** profile/avatar: stores the multipart part "avatar" and serves it back at the URL answered. */
    private JSONObject avatar(Request r) throws Exception {
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(r.contentType);
        String body = new String(r.bytes, StandardCharsets.ISO_8859_1);  // one char a byte
        for (String part : m.find() ? body.split("\r?\n?--" + Pattern.quote(m.group(1))) : new String[0]) {
            int split = part.indexOf("\r\n\r\n");
            String headers = split < 0 ? "" : part.substring(0, split);
            if (headers.matches("(?is).*content-disposition:[^\r\n]*\\bname=\"avatar\".*") && split + 4 < part.length()) {
                Matcher type = Pattern.compile("(?im)^content-type:\\s*(\\S+)").matcher(headers);
                String path = "/uploads/avatar-" + r.user.id + "-" + (store.uploads.size() + 1);
                store.uploads.put(path, new Store.Upload(type.find() ? type.group(1) : "application/octet-stream",
                        part.substring(split + 4).getBytes(StandardCharsets.ISO_8859_1)));
                r.user.avatar = path;
                return ok(new JSONObject().put("avatar", abs(r, path)));
            }
        }
        return fail(400, "تصویری فرستاده نشد");
    }

    private JSONObject login(Request r) throws Exception {
        User u = store.userByLogin(r.param("user_login"));
        if (u == null || !store.checkPassword(u, r.params.getOrDefault("password", ""))) {
            return fail(401, "نام کاربری یا رمز عبور درست نیست");
        }
        return ok(session(u));
    }

    private JSONObject register(Request r) throws Exception {
        String username = r.param("username"), email = r.param("email"), password = r.params.getOrDefault("password", "");
        if (username.isEmpty() || password.isEmpty() || !email.matches("[^@\\s]+@[^@\\s]+")) {
            return fail(400, "نام کاربری، ایمیل درست و رمز عبور لازم است");
        }
        if (store.userByLogin(username) != null || store.userByLogin(email) != null) {
            return fail(409, "این نام کاربری یا ایمیل پیش‌تر ثبت شده است");
        }
        return ok(session(store.addUser(username, email, password, r.param("first_name"), r.param("last_name"))));
    }

    private JSONObject googleLogin(Request r) throws Exception {
        GoogleIdTokens.Account account = GoogleIdTokens.verify(r.param("id_token"));
        if (account == null) {
            return fail(401, "ورود با گوگل پذیرفته نشد");
        }
        User u = store.users.values().stream().filter(x -> account.subject.equals(x.googleSubject)).findFirst()
                .orElse(store.userByLogin(account.email));
        if (u == null) {  // a new account: its username from the e-mail, made unique
            String name = account.email.replaceFirst("@.*", ""), username = name;
            for (int n = 2; store.userByLogin(username) != null; n++) {
                username = name + n;
            }
            String[] names = account.name.trim().split("\\s+", 2);
            u = store.addUser(username, account.email, store.randomHex(16), names[0], names.length > 1 ? names[1] : "");
        }
        u.googleSubject = account.subject;
        return ok(session(u));
    }

    private JSONObject forgotPassword(Request r) throws Exception {
        if (store.userByLogin(r.param("user_login")) == null) {
            return fail(404, "کاربری با این نام کاربری یا ایمیل پیدا نشد");
        }
        return done("راهنمای بازیابی رمز به ایمیل شما فرستاده شد");
    }

    private JSONObject session(User u) throws Exception {
        return new JSONObject().put("token", store.newToken(u)).put("name", u.firstName)
                .put("family", u.lastName).put("bio", u.bio);
    }

    // ---- object shapes ----

    private static String abs(Request r, String url) {
        return url.startsWith("/") ? r.base + url : url;
    }

    private static String avatarOf(User u) {
        return u.avatar != null ? u.avatar : "/img/user-" + u.id + ".png";
    }

    private JSONObject author(Request r, Post p) throws Exception {
        Store.Author a = store.authors.get(p.author);
        return new JSONObject().put("id", a.id()).put("name", a.name()).put("avatar", abs(r, a.avatar()));
    }

    /** The shape parseArticles reads (home sections, related posts). */
    private JSONObject homePost(Request r, Post p) throws Exception {
        Category c = store.categories.get(p.categories.isEmpty() ? 0L : p.categories.get(0));
        return new JSONObject().put("id", p.id).put("title", p.title).put("short_content", p.shortContent)
                .put("image", abs(r, p.image)).put("author", author(r, p))
                .put("category", c == null ? new JSONObject() : new JSONObject().put("id", c.id()).put("name", c.name()))
                .put("highlighted", p.highlighted).put("date", p.date);
    }

    /** The shape parseArticle reads: its categories under "category" in lists, "categories" in the detail. */
    private JSONObject listPost(Request r, Post p, String categoriesKey) throws Exception {
        JSONArray cats = new JSONArray();
        for (long id : p.categories) {
            Category c = store.categories.get(id);
            cats.put(new JSONObject().put("term_id", c.id()).put("name", c.name()));
        }
        return new JSONObject().put("id", p.id).put("title", p.title).put("short_content", p.shortContent)
                .put("long_content", p.longContent).put("image", abs(r, p.image)).put("url", r.base + "/post/" + p.id)
                .put("author", author(r, p)).put("highlighted", p.highlighted).put("date", p.date)
                .put(categoriesKey, cats);
    }

    private JSONArray listPosts(Request r, List<Post> posts) throws Exception {
        JSONArray list = new JSONArray();
        for (Post p : posts) {
            list.put(listPost(r, p, "category"));
        }
        return list;
    }

    private JSONObject category(Category c, User user) throws Exception {
        return new JSONObject().put("id", c.id()).put("name", c.name()).put("description", c.description())
                .put("favorite", user != null && user.favorites.contains(c.id())).put("children", new JSONArray());
    }

    private static JSONObject tag(Store.Tag t) throws Exception {
        return new JSONObject().put("id", t.id()).put("title", t.title());
    }

    private JSONArray commentArray(Request r, List<Comment> comments) throws Exception {
        JSONArray list = new JSONArray();
        for (Comment c : comments) {
            User u = store.users.get(c.user());
            Post p = store.posts.get(c.post());
            list.put(new JSONObject().put("id", c.id()).put("author", u.displayName()).put("avatar", abs(r, avatarOf(u)))
                    .put("date", c.date()).put("content", c.content()).put("post_id", p.id)
                    .put("post_title", p.title).put("post_image", abs(r, p.image)));
        }
        return list;
    }

    // ---- lists ----

    private static <T> List<T> page(List<T> all, int page) {
        int from = Math.min(all.size(), (page - 1) * PAGE_SIZE);
        return all.subList(from, Math.min(all.size(), from + PAGE_SIZE));
    }

    private static List<Post> newestFirst(List<Post> posts) {
        posts.sort(Comparator.comparing((Post p) -> p.date).thenComparingLong(p -> p.id).reversed());
        return posts;
    }

    private static long number(String text) {
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    // ---- placeholder pictures ----

    /** A solid PNG for a key: square for user and author avatars, 16:9 otherwise. */
    private byte[] picture(String key) throws IOException {
        synchronized (pictures) {
            byte[] png = pictures.get(key);
            if (png == null) {
                int[] colours = {0x5B7DB1, 0x6A9F6E, 0xB5835A, 0x8E6BB0, 0x4F9A9A, 0xA65D6D};
                boolean square = key.startsWith("user-") || key.startsWith("author-");
                png = png(square ? 96 : 320, square ? 96 : 180, colours[Math.floorMod(key.hashCode(), colours.length)]);
                pictures.put(key, png);
            }
            return png;
        }
    }

    private static byte[] png(int width, int height, int rgb) throws IOException {
        byte[] row = new byte[1 + 3 * width];  // filter byte 0, then RGB
        for (int x = 0; x < width; x++) {
            row[1 + 3 * x] = (byte) (rgb >> 16);
            row[2 + 3 * x] = (byte) (rgb >> 8);
            row[3 + 3 * x] = (byte) rgb;
        }
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
            for (int y = 0; y < height; y++) {
                z.write(row);
            }
        }
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        DataOutputStream h = new DataOutputStream(header);
        h.writeInt(width);
        h.writeInt(height);
        h.write(new byte[] {8, 2, 0, 0, 0});  // 8 bits, RGB, deflate, no filter, no interlace
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(file);
        out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", header.toByteArray());
        chunk(out, "IDAT", pixels.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return file.toByteArray();
    }

    private static void chunk(DataOutputStream out, String type, byte[] data) throws IOException {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        out.writeInt(data.length);
        out.write(name);
        out.write(data);
        out.writeInt((int) crc.getValue());
    }
}
