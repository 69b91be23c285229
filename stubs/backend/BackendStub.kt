package backend

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.ceil

/**
 * Stand-in for the app's own backend (the cms, cis, mall, xinzhi, upms and weixin services that
 * DefaultApi, CisApi and MallApi call), for runs and tests. A small HTTP server on 127.0.0.1 at a
 * free port, answering from an in-memory store seeded from `stubs/backend/seed.json`: it pages,
 * filters and searches by the query parameters, keeps addresses, children, collections,
 * subscriptions, feedback, comments, orders (totals from the goods and their specs), group buys,
 * refunds and sign-ups, and takes the web bridge's uploads (served back, as are the seed's files).
 * WeChat sign-in hands back the seed user whose code is sent; WeChat Pay leaves an order unpaid
 * until a test calls [markPaid] (a paid group-buy order joins its group). Content (cms) answers
 * carry code 200, the others code 0.
 *
 * Start it with [start] and point the app at it with the system property `shangnaxue.baseUrl`.
 */
object BackendStub {

    /** An error answer: [code] and message in the body, under HTTP status [http]. */
    private class StubError(val code: Int, message: String, val http: Int = 200) : Exception(message)

    private class Req(val method: String, val path: List<String>, val query: Map<String, String>, val body: JsonObject?, val raw: ByteArray = ByteArray(0)) {
        /** A parameter from the query or, failing that, from the JSON body. */
        fun p(name: String): String? = query[name] ?: body?.get(name)?.takeIf { !it.isJsonNull }?.let {
            if (it.isJsonPrimitive) it.asString else it.toString()
        }
        fun int(name: String, default: Int) = p(name)?.toDoubleOrNull()?.toInt() ?: default
        fun double(name: String) = p(name)?.toDoubleOrNull()
        fun need(name: String) = p(name)?.takeIf { it.isNotEmpty() } ?: throw StubError(400, "缺少参数 $name")
    }

    private class Route(val method: String, val pattern: Regex, val handler: (Req, MatchResult) -> Any?)

    private val gson = Gson()
    private var server: HttpServer? = null
    private val ids = AtomicInteger(1000)
    private val db = HashMap<String, JsonArray>()
    private var seed = JsonObject()
    private val paid = HashSet<String>()
    private val smsCodes = HashMap<String, String>()
    private val files = HashMap<String, ByteArray>()
    private val routes = ArrayList<Route>()

    /**
     * Starts the server (once) on a free port of 127.0.0.1, with the store freshly seeded, and
     * returns the port.
     */
    @Synchronized
    fun start(seedFile: File = File("stubs/backend/seed.json")): Int {
        server?.let { return it.address.port }
        seed = JsonParser.parseString(seedFile.readText()).asJsonObject
        reset()
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        http.createContext("/") { handle(it) }
        http.start()
        server = http
        return http.address.port
    }

    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
    }

    /** Puts the store back to the seed. */
    @Synchronized
    fun reset() {
        db.clear()
        paid.clear()
        smsCodes.clear()
        files.clear()
        seed.getAsJsonObject("files")?.entrySet()?.forEach { files[it.key] = java.util.Base64.getDecoder().decode(it.value.asString) }
        for ((k, v) in seed.entrySet()) if (v.isJsonArray) db[k] = v.deepCopy().asJsonArray
        for (k in listOf("addresses", "children", "collections", "subscriptions", "feedback", "orders", "orderItems",
            "refunds", "signups", "history", "childInfo", "shopUsers", "adClicks", "uploads", "grouponUsers")) db.getOrPut(k) { JsonArray() }
        rows("orders").forEach { o -> o.getAsJsonArray("listOrderItem")?.forEach { table("orderItems").add(it) } }
    }

    /** What WeChat Pay would report after the user paid: the order becomes paid. */
    @Synchronized
    fun markPaid(orderId: String) {
        paid.add(orderId)
        val order = find("orders", "id", orderId) ?: return
        order.addProperty("status", "1")
        if (order.has("grouponInfo")) joinGroup(order)
    }

    /**
     * A paid group-buy order: the user joins the group it names (relationId) or, with none, opens
     * a group as its leader. The order waits for the group ("10") until it has grouponNum members;
     * then the group is formed and each member's order is paid ("1").
     */
    private fun joinGroup(order: JsonObject) {
        val info = order.getAsJsonObject("grouponInfo")
        val item = order.getAsJsonArray("listOrderItem")[0].asJsonObject
        val leader = str(order, "relationId")?.let { find("grouponUsers", "id", it) }
        val u = find("users", "userId", str(order, "userId"))
        val id = newId("gu")
        table("grouponUsers").add(JsonObject().apply {
            addProperty("id", id); addProperty("grouponId", str(info, "id")); addProperty("groupId", leader?.let { str(it, "id") } ?: id)
            addProperty("isLeader", if (leader == null) 1 else 0); addProperty("userId", str(order, "userId"))
            addProperty("nickName", u?.let { str(it, "nickname") }); addProperty("headimgUrl", u?.let { str(it, "headimgurl") })
            addProperty("spuId", str(item, "spuId")); addProperty("skuId", str(item, "skuId")); addProperty("orderId", str(order, "id"))
            addProperty("isRobot", "0"); addProperty("status", "0")
            addProperty("validBeginTime", leader?.let { str(it, "validBeginTime") } ?: now())
            addProperty("validEndTime", leader?.let { str(it, "validEndTime") } ?: str(info, "validEndTime"))
        })
        val members = members(leader?.let { str(it, "id") } ?: id)
        val formed = members.size >= num(info, "grouponNum")
        order.addProperty("status", if (formed) "1" else "10")
        if (formed) members.forEach { m ->
            m.addProperty("status", "1")
            find("orders", "id", str(m, "orderId"))?.addProperty("status", "1")
        }
    }

    /** The members of a group, its leader first. */
    private fun members(groupId: String?) = rows("grouponUsers").filter { str(it, "groupId") == groupId }.sortedByDescending { num(it, "isLeader") }

    /** A group member's row with the group's size and how many have joined. */
    private fun grouponUserView(row: JsonObject) = row.deepCopy().apply {
        add("grouponNum", grouponInfo(str(row, "grouponId"))?.get("grouponNum"))
        addProperty("havgrouponNum", members(str(row, "groupId")).size)
    }

    private fun grouponInfo(id: String?) = rows("goods").mapNotNull { it.getAsJsonObject("grouponInfo") }.firstOrNull { str(it, "id") == id }

    /** An order as the app reads it: with the user's place in its group, for a group buy. */
    private fun orderView(o: JsonObject) = o.deepCopy().apply {
        rows("grouponUsers").firstOrNull { str(it, "orderId") == str(o, "id") }?.let { add("grouponUser", grouponUserView(it)) }
    }

    /** The code the SMS for this telephone carried. */
    fun smsCode(telephone: String): String? = smsCodes[telephone]

    /** The rows the store holds in [name] (feedback, addresses, children ...), for a test to read. */
    fun stored(name: String): List<JsonObject> = synchronized(this) { rows(name) }

    private fun table(name: String): JsonArray = db.getOrPut(name) { JsonArray() }

    private fun rows(name: String): List<JsonObject> = table(name).map { it.asJsonObject }

    private fun find(name: String, key: String, value: String?): JsonObject? = rows(name).firstOrNull { str(it, key) == value }

    private fun str(o: JsonObject, key: String): String? = o.get(key)?.takeIf { !it.isJsonNull }?.asString

    private fun num(o: JsonObject, key: String): Double = o.get(key)?.takeIf { !it.isJsonNull }?.asDouble ?: 0.0

    private fun newId(prefix: String) = prefix + ids.incrementAndGet()

    private fun now() = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(java.util.Date())

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.rawPath.trim('/')
        if (path.startsWith("uploads/")) return serveFile(exchange, path.split('/'))
        val cms = path.startsWith("cms/")
        val (status, answer) = try {
            val query = parseQuery(exchange.requestURI.rawQuery)
            val raw = exchange.requestBody.readBytes()
            val json = exchange.requestHeaders.getFirst("Content-Type")?.contains("json") == true
            val text = raw.toString(Charsets.UTF_8)
            val body = if (!json || text.isBlank()) null else JsonParser.parseString(text).takeIf { it.isJsonObject }?.asJsonObject
            val req = Req(exchange.requestMethod, path.split('/'), query, body, raw)
            val session = exchange.requestHeaders.getFirst("third-session")
            val data = synchronized(this) {
                sessionUser = session?.takeIf { it.isNotEmpty() }?.let { find("users", "thirdSession", it) }
                dispatch(req, path)
            }
            200 to ok(cms, data)
        } catch (e: StubError) {
            e.http to error(cms, e.code, e.message ?: "")
        } catch (e: Exception) {
            500 to error(cms, 500, e.toString())
        }
        val bytes = gson.toJson(answer).toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    /**
     * Sends back an uploaded file (`uploads/{id}/{name}`): its length for HEAD, else its bytes
     * from the Range header's start (206) or whole (200); 404 for an unknown id.
     */
    private fun serveFile(exchange: HttpExchange, path: List<String>) {
        val bytes = synchronized(this) { files[path.getOrNull(1)] }
        if (bytes == null) {
            exchange.sendResponseHeaders(404, -1)
        } else if (exchange.requestMethod == "HEAD") {
            exchange.responseHeaders.add("Content-Length", bytes.size.toString())
            exchange.sendResponseHeaders(200, -1)
        } else {
            val from = exchange.requestHeaders.getFirst("Range")?.removePrefix("bytes=")?.substringBefore('-')?.toIntOrNull()
            exchange.responseHeaders.add("Content-Type", "application/octet-stream")
            exchange.sendResponseHeaders(if (from != null) 206 else 200, (bytes.size - (from ?: 0)).toLong())
            exchange.responseBody.use { it.write(bytes, from ?: 0, bytes.size - (from ?: 0)) }
        }
        exchange.close()
    }

    private fun parseQuery(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
        val i = it.indexOf('=')
        val k = if (i < 0) it else it.substring(0, i)
        URLDecoder.decode(k, "UTF-8") to if (i < 0) "" else URLDecoder.decode(it.substring(i + 1), "UTF-8")
    }

    /** A paged cms list: its items in data and the total in count. */
    private class Listed(val items: List<JsonObject>, val count: Int)

    private fun ok(cms: Boolean, data: Any?): JsonObject = JsonObject().apply {
        val tree = when (data) {
            is Listed -> gson.toJsonTree(data.items)
            null, Unit -> JsonNull.INSTANCE
            is JsonElement -> data
            else -> gson.toJsonTree(data)
        }
        if (cms) {
            addProperty("code", 200); addProperty("message", "ok"); addProperty("success", true)
            if (data is Listed) addProperty("count", data.count)
        } else {
            addProperty("code", 0); addProperty("msg", "ok")
        }
        add("data", tree)
    }

    private fun error(cms: Boolean, code: Int, message: String) = JsonObject().apply {
        if (cms) {
            addProperty("code", code); addProperty("message", message); addProperty("success", false)
        } else {
            addProperty("code", if (code == 60001) code else 1); addProperty("msg", message)
        }
    }

    private fun dispatch(req: Req, path: String): Any? {
        if (routes.isEmpty()) defineRoutes()
        for (r in routes) {
            if (r.method != req.method) continue
            val m = r.pattern.matchEntire(path) ?: continue
            return r.handler(req, m)
        }
        throw StubError(404, "没有这个接口: ${req.method} /$path", 404)
    }

    private fun route(method: String, path: String, handler: (Req, MatchResult) -> Any?) {
        routes.add(Route(method, Regex(path.replace(Regex("\\{\\w+\\}"), "([^/]+)")), handler))
    }

    /** The items of page [page] (from 1), [size] to a page. */
    private fun <T> slice(list: List<T>, page: Int, size: Int): List<T> =
        list.drop(((page.coerceAtLeast(1)) - 1) * size.coerceAtLeast(1)).take(size.coerceAtLeast(1))

    /** A mall page (PageData) from current and size. */
    private fun pageData(list: List<JsonObject>, req: Req): JsonObject {
        val size = req.int("size", 10)
        val current = req.int("current", 1)
        return JsonObject().apply {
            addProperty("current", current)
            addProperty("pages", ceil(list.size / size.toDouble()).toInt())
            addProperty("total", list.size)
            add("records", gson.toJsonTree(slice(list, current, size)))
        }
    }

    /** A cms page (PageData) from page and limit. */
    private fun cmsPageData(list: List<JsonObject>, req: Req): JsonObject {
        val limit = req.int("limit", 10)
        val page = req.int("page", 1)
        return JsonObject().apply {
            addProperty("current", page)
            addProperty("pages", ceil(list.size / limit.toDouble()).toInt())
            addProperty("total", list.size)
            add("records", gson.toJsonTree(slice(list, page, limit)))
        }
    }

    private fun listed(list: List<JsonObject>, req: Req) = Listed(slice(list, req.int("page", 1), req.int("limit", 10)), list.size)

    /** Kilometres between two points (equirectangular, close enough within a city). */
    private fun distance(o: JsonObject, lon: Double?, lat: Double?): Double? {
        if (lon == null || lat == null || lon < 0 || lat < 0 || o.get("longitude") == null) return null
        val x = Math.toRadians(num(o, "longitude") - lon) * Math.cos(Math.toRadians((num(o, "latitude") + lat) / 2))
        val y = Math.toRadians(num(o, "latitude") - lat)
        return Math.sqrt(x * x + y * y) * 6371.0
    }

    /** Copies with the distance from the request's point, nearest first when a point is given. */
    private fun byDistance(list: List<JsonObject>, req: Req): List<JsonObject> {
        val lon = req.double("longitude")
        val lat = req.double("latitude")
        val withDistance = list.map { o -> o.deepCopy().also { c -> distance(o, lon, lat)?.let { c.addProperty("distance", it) } } }
        return if (lon != null && lat != null && lon >= 0 && lat >= 0) withDistance.sortedBy { num(it, "distance") } else withDistance
    }

    /** Keeps the rows whose [key] equals the request's parameter of the same name, when it is sent. */
    private fun List<JsonObject>.where(req: Req, vararg keys: String): List<JsonObject> =
        keys.fold(this) { list, key -> req.p(key)?.takeIf { it.isNotEmpty() }?.let { v -> list.filter { str(it, key) == v } } ?: list }

    private fun List<JsonObject>.named(text: String?, key: String = "name") =
        if (text.isNullOrEmpty()) this else filter { str(it, key)?.contains(text) == true }

    /** The user a cms call names by openid. */
    private fun userByOpenid(openid: String?) = find("users", "openid", openid) ?: throw StubError(401, "用户不存在")

    /** The user a mall call is made for, from its third-session header; set for each request. */
    private var sessionUser: JsonObject? = null

    private fun user(): JsonObject = sessionUser ?: throw StubError(60001, "请先登录")

    private fun userInfo(u: JsonObject) = u.deepCopy().apply { remove("wechatCode") }

    private fun collected(openid: String?, type: String, objectId: String?) =
        rows("collections").any { str(it, "openid") == openid && str(it, "type") == type && str(it, "objectId") == objectId }

    private fun toggle(table: String, openid: String, type: String, objectId: String, on: Boolean?) {
        val rows = table(table)
        val existing = rows.map { it.asJsonObject }.firstOrNull { str(it, "openid") == openid && str(it, "type") == type && str(it, "objectId") == objectId }
        val add = on ?: (existing == null)
        if (add && existing == null) rows.add(JsonObject().apply {
            addProperty("openid", openid); addProperty("type", type); addProperty("objectId", objectId); addProperty("createTime", now())
        })
        if (!add && existing != null) rows.remove(existing)
    }

    /**
     * A search whose results were asked for (the result lists that name their user: articles by
     * title, comments by content) joins that user's history, once, as the newest; a blank one doesn't.
     */
    private fun searched(openid: String?, keyword: String?) {
        if (openid.isNullOrEmpty() || keyword.isNullOrBlank()) return
        val history = table("history")
        history.removeAll { str(it.asJsonObject, "openid") == openid && str(it.asJsonObject, "content") == keyword }
        history.add(JsonObject().apply { addProperty("openid", openid); addProperty("content", keyword) })
    }

    /** What a topic holds: the schools of a school topic (type 2), else its articles. */
    private fun topicRows(t: JsonObject) = rows(if (num(t, "type") == 2.0) "schools" else "articles").filter { str(it, "thematicId") == str(t, "thematicId") }

    private fun articles(req: Req) = rows("articles").where(req, "cityId", "schoolId", "thematicId", "stageId", "classify")

    private fun schools(req: Req) = rows("schools").where(req, "cityId", "areaId", "natureId", "typeId", "segmentGradeId",
        "isSysAppointment", "isSysMidway").named(req.p("name"))

    private fun good(id: String) = find("goods", "id", id) ?: throw StubError(404, "商品不存在")

    /** A good as the lists show it: without its spec tree and services. */
    private fun goodView(g: JsonObject, req: Req): JsonObject = byDistance(listOf(g.deepCopy().apply {
        remove("specTree"); remove("services")
        find("shops", "id", str(g, "shopId"))?.let { s -> add("longitude", s.get("longitude")); add("latitude", s.get("latitude")) }
    }), req)[0]

    private fun goodsClassify(list: List<JsonObject>, req: Req, classify: JsonObject?) = JsonObject().apply {
        add("goodsSpus", pageData(list.map { goodView(it, req) }, req))
        add("goodsClassify", classify)
        classify?.let { add("goodsClassifies", categoryTree(str(it, "id")!!)) }
    }

    private fun categoryTree(parentId: String): JsonArray = JsonArray().apply {
        rows("categories").filter { str(it, "parentId") == parentId }.sortedBy { num(it, "sort") }.forEach { c ->
            add(c.deepCopy().apply { add("children", categoryTree(str(c, "id")!!)) })
        }
    }

    /** The order's items and totals: each sku's price times its quantity, freight from the good's template. */
    private fun buildOrder(req: Req, u: JsonObject): JsonObject {
        val body = req.body ?: throw StubError(400, "缺少订单内容")
        val skus = body.getAsJsonArray("skus")?.map { it.asJsonObject } ?: throw StubError(400, "没有商品")
        // A group buy (orderType 2) of the group-buy activity marketId, joining the open group relationId when given
        val groupon = if (str(body, "orderType") == "2") grouponInfo(str(body, "marketId")) ?: throw StubError(400, "拼团活动不存在") else null
        if (groupon != null) str(body, "relationId")?.let { groupId ->
            find("grouponUsers", "id", groupId)?.takeIf { str(it, "groupId") == groupId && str(it, "status") == "0" } ?: throw StubError(400, "拼团不存在")
            if (members(groupId).any { str(it, "userId") == str(u, "userId") }) throw StubError(400, "已参加该拼团")
            if (members(groupId).size >= num(groupon, "grouponNum")) throw StubError(400, "该团已满")
        }
        val orderId = newId("o")
        var sales = 0.0
        var freight = 0.0
        val items = JsonArray()
        for (s in skus) {
            val g = good(str(s, "spuId") ?: "")
            val sku = g.getAsJsonArray("skus").map { it.asJsonObject }.firstOrNull { str(it, "id") == str(s, "skuId") }
                ?: throw StubError(400, "规格不存在")
            val quantity = num(s, "quantity").toInt()
            if (quantity <= 0) throw StubError(400, "数量不对")
            if (num(sku, "stock") < quantity) throw StubError(400, "库存不足")
            val unit = if (groupon == null) num(sku, "salesPrice") else groupon.getAsJsonArray("grouponGoodsSkus").map { it.asJsonObject }
                .firstOrNull { str(it, "id") == str(sku, "id") && g.getAsJsonObject("grouponInfo") == groupon }?.let { num(it, "grouponPrice") }
                ?: throw StubError(400, "该规格不参加拼团")
            sku.addProperty("stock", num(sku, "stock").toInt() - quantity)
            val price = unit * quantity
            val t = g.getAsJsonObject("freightTemplat")
            val itemFreight = if (t == null) 0.0 else num(t, "firstFreight") +
                    ceil(((quantity - num(t, "firstNum")).coerceAtLeast(0.0)) / num(t, "continueNum").coerceAtLeast(1.0)) * num(t, "continueFreight")
            sales += price
            freight += itemFreight
            items.add(JsonObject().apply {
                addProperty("id", newId("oi")); addProperty("orderId", orderId); addProperty("spuId", str(g, "id")); addProperty("skuId", str(sku, "id"))
                addProperty("spuName", str(g, "name")); addProperty("quantity", quantity); addProperty("paymentPrice", price + itemFreight)
                addProperty("surplusRefund", price + itemFreight)
                addProperty("salesPrice", unit.toString()); addProperty("freightPrice", itemFreight.toString())
                addProperty("specInfo", sku.getAsJsonArray("specs").joinToString(";") { str(it.asJsonObject, "specValueName") ?: "" })
                addProperty("picUrl", g.getAsJsonArray("picUrls")?.firstOrNull()?.asString); addProperty("status", "0"); addProperty("isRefund", "0")
                addProperty("userId", str(u, "userId")); addProperty("createTime", now())
            })
        }
        val address = body.get("userAddressId")?.asString?.let { find("addresses", "id", it) }
        return JsonObject().apply {
            addProperty("id", orderId); addProperty("orderNo", "NO$orderId"); addProperty("userId", str(u, "userId"))
            addProperty("orderType", str(body, "orderType")); addProperty("relationId", str(body, "relationId"))
            addProperty("salesPrice", sales); addProperty("freightPrice", freight); addProperty("paymentPrice", sales + freight)
            addProperty("status", "0"); addProperty("createTime", now()); addProperty("cityId", str(body, "cityId"))
            addProperty("cityName", str(body, "cityName")); addProperty("telNum", str(body, "telNum"))
            if (address != null) add("orderLogistics", JsonObject().apply {
                addProperty("id", newId("lg")); addProperty("userName", str(address, "userName")); addProperty("telNum", str(address, "telNum"))
                addProperty("address", listOf("provinceName", "cityName", "countyName", "detailInfo", "houseNumber").joinToString("") { str(address, it) ?: "" })
            })
            add("listOrderItem", items)
            if (groupon != null) add("grouponInfo", groupon.deepCopy())
        }
    }

    /** School visits and class transfers (6, 7) and activity bookings (8, 9): orders with no goods. */
    private fun isReservation(order: JsonObject) = str(order, "orderType") in listOf("6", "7", "8", "9")

    /** A booking of the school or activity named by marketId; it starts as reserved ("2"). */
    private fun buildReservation(req: Req, u: JsonObject): JsonObject {
        val body = req.body!!
        val marketId = str(body, "marketId")
        val act = find("schoolActivities", "id", marketId ?: "")
        val school = find("schools", "schoolId", act?.let { str(it, "schoolId") } ?: marketId ?: "") ?: throw StubError(404, "学校不存在")
        val orderId = newId("o")
        return JsonObject().apply {
            addProperty("id", orderId); addProperty("orderNo", "NO$orderId"); addProperty("userId", str(u, "userId"))
            addProperty("orderType", str(body, "orderType")); addProperty("relationId", marketId); addProperty("schoolId", str(school, "schoolId"))
            addProperty("status", "2"); addProperty("createTime", now()); addProperty("telNum", str(body, "telNum"))
            addProperty("cityId", str(body, "cityId")); addProperty("cityName", str(body, "cityName"))
            add("registrationInfoList", body.get("registrationInfoList") ?: JsonArray())
            add("listOrderItem", JsonArray()); add("schoolListInfo", school); if (act != null) add("schoolActivity", act)
        }
    }

    private fun ownOrder(id: String): JsonObject =
        find("orders", "id", id)?.takeIf { str(it, "userId") == str(user(), "userId") } ?: throw StubError(404, "订单不存在")

    private fun defineRoutes() {
        // ---- content (cms) ----
        route("GET", "cms/api/ma/article/page") { r, _ ->
            searched(r.p("openid"), r.p("title"))
            val list = articles(r).named(r.p("title"), "title")
                .filter { r.p("isTop") == null || str(it, "isTop") == r.p("isTop") }
                .sortedByDescending { str(it, r.p("sortField") ?: "pubTime") ?: "" }
            listed(list, r)
        }
        route("GET", "cms/api/ma/article/search") { r, _ -> listed(articles(r).named(r.p("title"), "title"), r) }
        route("GET", "cms/api/ma/article/collection") { r, _ ->
            listed(rows("articles").filter { collected(r.p("openid"), "article", str(it, "articleId")) }, r)
        }
        route("GET", "cms/api/ma/article/nearby") { r, _ ->
            val near = byDistance(rows("schools"), r).map { str(it, "schoolId") }
            listed(rows("articles").sortedBy { near.indexOf(str(it, "schoolId")) }, r)
        }
        route("GET", "cms/api/ma/article/filter") { r, _ -> listed(articles(r).sortedByDescending { str(it, "pubTime") }, r) }
        route("GET", "cms/api/ma/article/content") { r, _ ->
            val a = find("articles", "articleId", r.need("articleId")) ?: throw StubError(404, "文章不存在")
            a.addProperty("browseVolume", num(a, "browseVolume").toInt() + 1)
            a.deepCopy().apply {
                addProperty("isThumbsUp", collected(r.p("openid"), "like", str(a, "articleId")))
                add("thematicList", gson.toJsonTree(rows("thematics").filter { str(it, "thematicId") == str(a, "thematicId") }))
            }
        }
        route("POST", "cms/api/ma/article/like") { r, _ ->
            val a = find("articles", "articleId", r.need("articleId")) ?: throw StubError(404, "文章不存在")
            val openid = userByOpenid(r.p("openid")).let { str(it, "openid")!! }
            val on = r.p("type") == "1"
            if (on != collected(openid, "like", str(a, "articleId"))) {
                a.addProperty("thumbsUpNum", num(a, "thumbsUpNum").toInt() + if (on) 1 else -1)
                toggle("collections", openid, "like", str(a, "articleId")!!, on)
            }
            null
        }
        route("POST", "cms/api/ma/article/collect") { r, _ ->
            val openid = str(userByOpenid(r.p("openid")), "openid")!!
            toggle("collections", openid, "article", r.need("articleId"), r.p("type") == "1")
            null
        }
        route("GET", "cms/api/ma/article/collect/status") { r, _ -> collected(r.p("openid"), "article", r.p("articleId")) }
        route("GET", "cms/api/ma/school/collection") { r, _ ->
            listed(rows("schools").filter { s -> rows("subscriptions").any {
                str(it, "openid") == r.p("openid") && str(it, "type") == "1" && str(it, "objectId") == str(s, "schoolId") } }, r)
        }
        route("GET", "cms/api/ma/school/nearby") { r, _ -> listed(byDistance(rows("schools"), r), r) }
        route("GET", "cms/api/ma/school/extra") { r, _ ->
            val id = r.need("schoolId")
            JsonObject().apply { add("wechatLiveInfos", gson.toJsonTree(rows("lives").filter { str(it, "schoolId") == id })) }
        }
        route("GET", "cms/api/ma/collect/status") { r, _ ->
            val id = r.need("schoolId")
            collected(r.p("openid"), r.p("type") ?: "", id) ||
                rows("subscriptions").any { str(it, "openid") == r.p("openid") && str(it, "type") == r.p("type") && str(it, "objectId") == id }
        }
        route("POST", "cms/api/ma/collect") { r, _ ->
            val openid = str(userByOpenid(r.p("openid")), "openid")!!
            toggle("collections", openid, r.need("type"), r.need("objectId"), null)
            null
        }
        route("POST", "cms/api/ma/subscribe") { r, _ ->
            val openid = str(userByOpenid(r.p("openid")), "openid")!!
            find("schools", "schoolId", r.need("schoolId")) ?: throw StubError(404, "学校不存在")
            toggle("subscriptions", openid, r.p("type") ?: "1", r.need("schoolId"), r.p("status") == "1")
            null
        }
        route("GET", "cms/api/ma/subscribe/status") { r, _ -> rows("subscriptions").any {
            str(it, "openid") == r.p("openid") && str(it, "type") == (r.p("type") ?: "1") && str(it, "objectId") == r.p("schoolId") } }
        route("GET", "cms/api/ma/subscribe/page") { r, _ ->
            val schoolIds = rows("subscriptions").filter { str(it, "openid") == r.p("openid") }.map { str(it, "objectId") }
            val messages = rows("articles").filter { str(it, "schoolId") in schoolIds }.sortedByDescending { str(it, "pubTime") }.map { a ->
                JsonObject().apply {
                    addProperty("subscribeMessageId", "sm-" + str(a, "articleId")); addProperty("articleId", str(a, "articleId"))
                    addProperty("schoolId", str(a, "schoolId")); addProperty("contentType", 1); addProperty("pubTime", str(a, "pubTime"))
                    add("article", a); add("school", find("schools", "schoolId", str(a, "schoolId")))
                }
            }
            cmsPageData(messages, r)
        }
        route("GET", "cms/api/ma/search/count") { r, _ ->
            val name = r.need("name")
            val city = r.p("cityId")
            // The app's type codes: 0 school, 1 article, 2 mechanism, 3 goods, 4 comment, 5 live.
            listOf(
                0 to rows("schools").where(r, "cityId").named(name).size,
                1 to rows("articles").where(r, "cityId").named(name, "title").size,
                3 to rows("goods").where(r, "cityId").named(name).size,
                5 to rows("lives").filter { city == null || str(it, "cityId") == city }.named(name).size,
                2 to rows("shops").where(r, "cityId").named(name).size,
                4 to rows("comments").where(r, "cityId").named(name, "content").size
            ).map { (type, count) -> JsonObject().apply { addProperty("type", type); addProperty("name", name); addProperty("count", count) } }
        }
        route("GET", "cms/api/ma/search/history") { r, _ -> rows("history").filter { str(it, "openid") == r.p("openid") }.reversed() }
        route("DELETE", "cms/api/ma/search/history") { r, _ -> table("history").removeAll { str(it.asJsonObject, "openid") == r.p("openid") }; null }
        route("POST", "cms/api/ma/thematic/detail") { r, _ ->
            val t = find("thematics", "thematicId", r.need("thematicId")) ?: throw StubError(404, "专题不存在")
            // a school topic's categories are regions
            val list = if (num(t, "type") == 2.0) topicRows(t).filter { r.p("classify").isNullOrEmpty() || str(it, "areaName") == r.p("classify") }
                else topicRows(t).where(r, "classify")
            JsonObject().apply { add("thematic", t); add("dateList", cmsPageData(list, r)) }
        }
        route("GET", "cms/api/ma/thematic/page") { r, _ ->
            // each with the number of articles it holds
            val list = rows("thematics").where(r, "contentType", "thematicCategoryId").map { t ->
                t.deepCopy().apply { addProperty("objectCount", topicRows(t).size) }
            }
            JsonObject().apply {
                add("page", cmsPageData(list, r))
                add("thematicCategoryList", gson.toJsonTree(rows("thematicCategories").where(r, "contentType")))
            }
        }
        route("GET", "cms/api/ma/tool/page") { r, _ ->
            cmsPageData(rows("tools").filter { r.p("cityId") == null || str(it, "cities")?.split(',')?.contains(r.p("cityId")) == true }
                .sortedBy { num(it, "sort") }, r)
        }
        // A user who has not filled it in yet gets an empty record to fill.
        route("GET", "cms/api/ma/childinfo") { r, _ ->
            val openid = str(userByOpenid(r.p("openid")), "openid")
            find("childInfo", "openid", openid) ?: JsonObject().apply { addProperty("openid", openid) }
        }
        route("POST", "cms/api/ma/childinfo") { r, _ ->
            val info = r.body ?: throw StubError(400, "缺少内容")
            val openid = str(userByOpenid(str(info, "openid")), "openid")
            find("childInfo", "openid", openid)?.let { table("childInfo").remove(it) }
            table("childInfo").add(info)
            info
        }
        route("POST", "cms/api/ma/feedback") { r, _ ->
            if (r.p("content").isNullOrBlank()) throw StubError(400, "反馈内容不能为空")
            val id = newId("fb")
            table("feedback").add(r.body!!.deepCopy().apply { addProperty("id", id); addProperty("createTime", now()) })
            id
        }
        route("GET", "cms/api/ma/userinfo") { r, _ -> userInfo(userByOpenid(r.p("openid"))) }
        route("GET", "cms/api/ma/usercenter") { r, _ ->
            val u = userByOpenid(r.p("openid"))
            JsonObject().apply {
                addProperty("nickname", str(u, "nickname")); addProperty("headimgurl", str(u, "headimgurl"))
                addProperty("telephone", str(u, "telephone")); addProperty("isBindPhone", !str(u, "telephone").isNullOrEmpty())
                addProperty("authentication", str(u, "authentication"))
                addProperty("subscribeMessageUnRead", rows("subscriptions").count { str(it, "openid") == str(u, "openid") })
            }
        }
        route("GET", "cms/api/ma/sms/code") { r, _ ->
            val phone = r.need("telephone")
            if (!phone.matches(Regex("1\\d{10}"))) throw StubError(400, "手机号格式不对")
            smsCodes[phone] = (100000 + ids.incrementAndGet() % 900000).toString()
            "验证码已发送"
        }
        route("POST", "cms/api/ma/login/phone") { r, _ ->
            val phone = r.need("telephone")
            if (smsCodes[phone] == null || smsCodes[phone] != r.p("code")) throw StubError(400, "验证码不正确")
            smsCodes.remove(phone)
            val u = find("users", "telephone", phone) ?: r.p("openid")?.let { find("users", "openid", it) }?.apply { addProperty("telephone", phone) }
                ?: JsonObject().apply {
                    val id = newId("u")
                    addProperty("userId", id); addProperty("openid", "openid-$id"); addProperty("telephone", phone)
                    addProperty("thirdSession", "session-$id"); addProperty("subscribe", 0); addProperty("wechatConfigId", "1")
                    table("users").add(this)
                }
            userInfo(u)
        }
        // A WeChat sign-in code is good for one exchange with WeChat's servers and expires soon
        // after. Here it is only matched against the wechatCode of the seed users, so the same
        // code signs in the same user every time. A code that matches no seed user gives a 400
        // error.
        route("POST", "cms/api/ma/login/wechat") { r, _ ->
            userInfo(find("users", "wechatCode", r.need("code")) ?: throw StubError(400, "微信授权码无效"))
        }
        route("GET", "cms/api/ma/login/session") { r, _ -> str(userByOpenid(r.p("openid")), "thirdSession") }
        route("POST", "cms/api/ma/comment/search") { r, _ ->
            searched(r.p("openid"), r.p("content"))
            cmsPageData(rows("comments").where(r, "cityId").named(r.p("content"), "content").sortedByDescending { str(it, "createTime") }, r)
        }
        route("GET", "cms/api/ma/comment/collection") { r, _ ->
            val openid = str(userByOpenid(r.p("openid")), "openid")
            cmsPageData(rows("comments").filter { collected(openid, "comment", str(it, "commentId")) }, r)
        }
        route("POST", "cms/api/ma/comment") { r, _ ->
            val openid = str(userByOpenid(r.p("openid")), "openid")
            if (r.p("content").isNullOrBlank()) throw StubError(400, "评论内容不能为空")
            val old = r.p("commentId")?.let { find("comments", "commentId", it) }
            if (old != null && str(old, "openid") != openid) throw StubError(403, "不能修改别人的评论")
            (old ?: JsonObject().apply {
                addProperty("commentId", newId("cm")); addProperty("openid", openid); addProperty("createTime", now()); addProperty("status", 1)
                table("comments").add(this)
            }).apply {
                addProperty("content", r.p("content")); addProperty("objectId", r.p("objectId") ?: str(this, "objectId"))
                r.p("cityId")?.let { addProperty("cityId", it.toInt()) }
            }
        }
        route("DELETE", "cms/api/ma/comment/{id}") { r, m ->
            val c = find("comments", "commentId", m.groupValues[1]) ?: throw StubError(404, "评论不存在")
            if (str(c, "openid") != r.p("openid")) throw StubError(403, "不能删除别人的评论")
            table("comments").remove(c)
            null
        }
        // A picture given as a path is one of the stand-in's own files.
        fun ads(r: Req) = rows("ads").where(r, "channelId").filter { r.p("cityId") == null || str(it, "cityId") == r.p("cityId") }
            .map { a -> a.deepCopy().apply { str(a, "picture")?.takeIf { it.startsWith("/") }?.let { addProperty("picture", "http://127.0.0.1:${server!!.address.port}$it") } } }
        route("GET", "cms/api/ma/advertisement") { r, _ -> ads(r).firstOrNull() }
        route("GET", "cms/api/ma/advertisement/list") { r, _ -> ads(r).take(r.int("advertisementNum", 3)) }
        route("POST", "cms/api/ma/advertisement/click") { r, _ ->
            table("adClicks").add(JsonObject().apply { addProperty("advertisementId", r.need("advertisementId")); addProperty("openid", r.p("openid")) })
            null
        }

        // ---- cis ----
        route("GET", "cis/api/ma/city/list") { _, _ -> rows("cities").map { c -> JsonObject().apply { add("label", c.get("label")); add("value", c.get("value")) } } }
        route("GET", "cis/api/ma/area/list") { r, _ -> rows("areas").where(r, "cityId") }
        route("GET", "cis/api/ma/school/nature") { r, _ ->
            val present = schools(Req("GET", emptyList(), mapOf("cityId" to r.need("cityId")), null)).map { num(it, "natureId").toInt() }
            rows("natures").filter { num(it, "value").toInt() in present }
        }
        route("GET", "cis/api/ma/school/type") { r, _ ->
            val present = schools(Req("GET", emptyList(), mapOf("cityId" to r.need("cityId")), null)).map { num(it, "typeId").toInt() }
            rows("types").filter { num(it, "value").toInt() in present }
        }
        route("GET", "cis/api/ma/segmentgrade/list") { r, _ -> rows("segmentGrades").where(r, "segmentGradeId") }
        route("GET", "cis/api/ma/school/resource/page") { r, _ -> pageData(rows("schoolResources").where(r, "schoolId").sortedBy { num(it, "sort") }, r) }
        route("GET", "cis/api/ma/school/nearby/page") { r, _ -> pageData(byDistance(schools(r), r), r) }
        route("GET", "cis/api/ma/school/filter/page") { r, _ -> pageData(byDistance(schools(r), r), r) }
        route("GET", "cis/api/ma/school/page") { r, _ -> pageData(byDistance(schools(r), r), r) }
        route("GET", "cis/api/ma/school/info") { r, _ -> find("schools", "schoolId", r.need("schoolId")) ?: throw StubError(404, "学校不存在") }
        route("GET", "cis/api/ma/school/detail") { r, _ ->
            val s = find("schools", "schoolId", r.need("schoolId")) ?: throw StubError(404, "学校不存在")
            byDistance(listOf(s), r)[0].apply {
                add("enrollmentInfo", rows("enrollments").firstOrNull { str(it, "schoolId") == str(s, "schoolId") })
                addProperty("photoAmount", rows("schoolResources").count { str(it, "schoolId") == str(s, "schoolId") })
                add("childList", JsonArray())
            }
        }
        route("GET", "cis/api/ma/school/related") { r, _ ->
            val s = find("schools", "schoolId", r.need("schoolId")) ?: throw StubError(404, "学校不存在")
            pageData(rows("schools").filter { str(it, "areaId") == str(s, "areaId") && it !== s }, r)
        }
        route("GET", "cis/api/ma/enrollment/list") { r, _ -> rows("enrollments").where(r, "schoolId").sortedByDescending { str(it, "year") } }
        route("GET", "cis/api/ma/enrollment/{id}") { _, m -> find("enrollments", "enrollmentInfoId", m.groupValues[1]) ?: throw StubError(404, "招生信息不存在") }
        fun lives(r: Req) = rows("lives").where(r, "cityId", "schoolId", "categoryId", "liveStatus").named(r.p("name"))
        route("GET", "cis/api/ma/live/latest") { r, _ -> pageData(lives(r).sortedByDescending { str(it, "startTime") }, r) }
        route("GET", "cis/api/ma/live/banner") { r, _ -> rows("liveBanners").where(r, "cityId") }
        route("GET", "cis/api/ma/live/category") { r, _ -> rows("liveCategories").where(r, "cityId") }
        route("GET", "cis/api/ma/live/replay/page") { r, _ -> pageData(lives(r).filter { num(it, "liveStatus").toInt() == 103 }, r) }
        route("GET", "cis/api/ma/live/search/page") { r, _ -> pageData(lives(r), r) }
        route("GET", "cis/api/ma/live/hot") { r, _ ->
            rows("lives").filter { num(it, "liveStatus").toInt() == 101 }.sortedByDescending { num(it, "viewNum") }.getOrNull(r.int("index", 0))
        }

        // ---- mall ----
        route("GET", "mall/api/ma/notice") { r, _ -> rows("mallBanners").where(r, "type", "cityId").firstOrNull() }
        route("GET", "mall/api/ma/homepageentrance") { r, _ -> rows("mallOptions").where(r, "cityId") }
        route("GET", "mall/api/ma/homepageactivity") { r, _ -> rows("mallActivities").where(r, "cityId") }
        route("GET", "xinzhi/api/ma/schoolActivity/page") { r, _ -> pageData(rows("schoolActivities").where(r, "schoolId"), r) }
        route("GET", "xinzhi/api/ma/schoolActivity/detail") { r, _ ->
            val a = find("schoolActivities", "id", r.need("id")) ?: throw StubError(404, "活动不存在")
            val signups = rows("signups").count { str(it, "relationId") == str(a, "id") }
            // The app's reservation status for this user: off shelf, already reserved, full, or open ("5")
            val mine = rows("orders").any { str(it, "relationId") == str(a, "id") && str(it, "userId") == sessionUser?.let { u -> str(u, "userId") } && str(it, "status") == "2" }
            val status = when { str(a, "status") == "0" -> "0"; mine -> "3"; a.has("numLimit") && signups >= num(a, "numLimit") -> "4"; else -> "5" }
            a.deepCopy().apply { addProperty("signupNum", signups); addProperty("status", status) }
        }
        route("GET", "mall/api/ma/goodsclassify/first") { _, _ -> rows("categories").filter { str(it, "parentId") == "0" }.sortedBy { num(it, "sort") } }
        route("GET", "mall/api/ma/goodsclassify/tree") { _, _ -> categoryTree("0") }
        route("GET", "mall/api/ma/goodsspu/pageByClassify") { r, _ ->
            val id = r.p("goodsSpuClassifyId")
            val list = rows("goods").where(r, "cityId").named(r.p("name"))
                .filter { id == null || str(it, "categoryFirst") == id || str(it, "categorySecond") == id }
            goodsClassify(list, r, id?.let { find("categories", "id", it) })
        }
        route("GET", "mall/api/ma/goodsspu/byName") { r, _ -> pageData(rows("goods").where(r, "cityId").named(r.p("name")).map { goodView(it, r) }, r) }
        route("GET", "mall/api/ma/goodsspu/pageByBrandId") { r, _ -> goodsClassify(rows("goods").where(r, "brandId", "cityId"), r, null) }
        route("GET", "mall/api/ma/goodsspu/nearestDistrictList") { r, _ ->
            val g = good(r.need("goodsSpuId"))
            byDistance(rows("shops").filter { str(it, "id") == str(g, "shopId") }, r).map { s ->
                s.deepCopy().apply { addProperty("specId", str(g, "id")); add("district", s.get("address")) }
            }
        }
        route("GET", "mall/api/ma/goodsspu/simple/{id}") { _, m ->
            val g = good(m.groupValues[1])
            JsonObject().apply { add("id", g.get("id")); add("name", g.get("name")); add("picUrls", g.get("picUrls")); add("priceDown", g.get("priceDown")) }
        }
        route("GET", "mall/api/ma/goodsspu/{id}") { r, m -> goodView(good(m.groupValues[1]), r) }
        route("GET", "mall/api/ma/goodsspuspec/tree") { r, _ -> good(r.need("spuId")).get("specTree") }
        route("GET", "mall/api/ma/ensuregoods/listEnsureBySpuId") { r, _ -> good(r.need("spuId")).get("services") }
        route("GET", "mall/api/ma/shopinfo/page") { r, _ -> pageData(byDistance(rows("shops").where(r, "cityId").named(r.p("name")), r), r) }
        route("GET", "mall/api/ma/shopinfo/{id}") { r, m ->
            val s = find("shops", "id", m.groupValues[1]) ?: throw StubError(404, "机构不存在")
            byDistance(listOf(s), r)[0].apply { add("goodsSpus", gson.toJsonTree(rows("goods").filter { str(it, "shopId") == str(s, "id") }.map { goodView(it, r) })) }
        }
        route("GET", "mall/api/ma/useraddress/page") { r, _ ->
            pageData(rows("addresses").filter { str(it, "userId") == str(user(), "userId") }.sortedByDescending { str(it, "isDefault") }, r)
        }
        route("POST", "mall/api/ma/useraddress") { r, _ ->
            val u = user()
            val body = r.body ?: throw StubError(400, "缺少地址")
            for (key in listOf("userName", "telNum", "detailInfo")) if (str(body, key).isNullOrBlank()) throw StubError(400, "请填写$key")
            val old = str(body, "id")?.takeIf { it.isNotEmpty() }?.let { id ->
                find("addresses", "id", id)?.takeIf { str(it, "userId") == str(u, "userId") } ?: throw StubError(404, "地址不存在")
            }
            if (str(body, "isDefault") == "1") rows("addresses").filter { str(it, "userId") == str(u, "userId") }.forEach { it.addProperty("isDefault", "0") }
            val row = old ?: JsonObject().also { table("addresses").add(it) }
            for ((k, v) in body.entrySet()) row.add(k, v)
            row.addProperty("id", str(row, "id")?.takeIf { it.isNotEmpty() } ?: newId("ad"))
            row.addProperty("userId", str(u, "userId"))
            null
        }
        route("DELETE", "mall/api/ma/useraddress/{id}") { _, m ->
            val a = find("addresses", "id", m.groupValues[1])?.takeIf { str(it, "userId") == str(user(), "userId") } ?: throw StubError(404, "地址不存在")
            table("addresses").remove(a)
            null
        }
        route("GET", "mall/api/ma/userinfo/supplement") { r, _ -> pageData(rows("children").filter { str(it, "userId") == str(user(), "userId") }, r) }
        route("POST", "mall/api/ma/userinfo/saveSupplement") { r, _ ->
            val u = user()
            val body = r.body ?: throw StubError(400, "缺少孩子信息")
            if (str(body, "name").isNullOrBlank()) throw StubError(400, "请填写孩子姓名")
            val old = str(body, "id")?.let { id -> find("children", "id", id)?.takeIf { str(it, "userId") == str(u, "userId") } ?: throw StubError(404, "孩子不存在") }
            if (str(body, "isDefault") == "1") rows("children").filter { str(it, "userId") == str(u, "userId") }.forEach { it.addProperty("isDefault", "0") }
            val row = old ?: JsonObject().apply { addProperty("id", newId("ch")); table("children").add(this) }
            for ((k, v) in body.entrySet()) if (k != "id") row.add(k, v)
            row.addProperty("userId", str(u, "userId"))
            row.addProperty("isConfirmed", str(body, "isConfirmed"))
            row
        }
        route("DELETE", "mall/api/ma/userinfo/supplement/{id}") { _, m ->
            val c = find("children", "id", m.groupValues[1])?.takeIf { str(it, "userId") == str(user(), "userId") } ?: throw StubError(404, "孩子不存在")
            table("children").remove(c)
            null
        }
        route("POST", "mall/api/ma/shopuserinfo") { r, _ ->
            find("shops", "id", r.need("shopId")) ?: throw StubError(404, "机构不存在")
            table("shopUsers").add(JsonObject().apply { addProperty("shopId", r.p("shopId")); addProperty("telephone", r.need("telephone")); addProperty("userId", str(user(), "userId")) })
            null
        }
        route("GET", "mall/api/ma/orderinfo/page") { r, _ ->
            pageData(rows("orders").filter { str(it, "userId") == str(user(), "userId") }.where(r, "status").sortedByDescending { str(it, "createTime") + str(it, "id") }.map { orderView(it) }, r)
        }
        route("GET", "mall/api/ma/orderinfo/countAll") { _, _ ->
            val mine = rows("orders").filter { str(it, "userId") == str(user(), "userId") }
            JsonObject().apply {
                addProperty("unpaid", mine.count { str(it, "status") == "0" }); addProperty("notDelivered", mine.count { str(it, "status") == "1" })
                addProperty("notReceived", mine.count { str(it, "status") == "2" }); addProperty("received", mine.count { str(it, "status") == "3" })
                addProperty("groupWaiting", mine.count { str(it, "status") == "10" })
                addProperty("refund", rows("refunds").count { str(it, "userId") == str(user(), "userId") && str(it, "status") != "4" })
            }
        }
        route("GET", "mall/api/ma/orderinfo/{id}") { _, m -> orderView(ownOrder(m.groupValues[1])) }
        route("POST", "mall/api/ma/orderinfo") { r, _ ->
            val u = user()
            val order = if (r.body?.has("skus") != true && r.body?.has("marketId") == true) buildReservation(r, u) else buildOrder(r, u)
            table("orders").add(order)
            order.getAsJsonArray("listOrderItem").forEach { table("orderItems").add(it) }
            r.body?.getAsJsonArray("registrationInfoList")?.let { infos ->
                table("signups").add(JsonObject().apply {
                    addProperty("orderId", str(order, "id")); addProperty("relationId", str(order, "relationId"))
                    addProperty("orderType", str(order, "orderType")); addProperty("userId", str(u, "userId")); add("registrationInfoList", infos)
                })
            }
            order
        }
        route("POST", "mall/api/ma/orderinfo/unifiedOrder") { r, _ ->
            val order = ownOrder(r.need("id"))
            if (str(order, "status") != "0") throw StubError(400, "订单不是待付款状态")
            // Unlike WeChat Pay, whose unified order hands back a prepay id it issues and a
            // signature computed with the merchant's key, this stub returns fixed appId, partnerId
            // and sign values and a prepay id made from the order id. No payment takes place, and
            // the order stays unpaid until a test calls markPaid.
            JsonObject().apply {
                addProperty("appId", "wx-stub"); addProperty("partnerId", "stub"); addProperty("prepayId", "prepay-" + str(order, "id"))
                addProperty("packageValue", "Sign=WXPay"); addProperty("nonceStr", newId("n")); addProperty("timeStamp", (System.currentTimeMillis() / 1000).toString())
                addProperty("sign", "stub")
            }
        }
        route("PUT", "mall/api/ma/orderinfo/cancel/{id}") { _, m ->
            val order = ownOrder(m.groupValues[1])
            if (str(order, "status") != "0" && !(isReservation(order) && str(order, "status") == "2")) throw StubError(400, "只能取消待付款的订单")
            order.addProperty("status", "5")
            null
        }
        route("PUT", "mall/api/ma/orderinfo/receive/{id}") { _, m ->
            val order = ownOrder(m.groupValues[1])
            if (str(order, "status") != "1" && str(order, "status") != "2") throw StubError(400, "订单还不能确认收货")
            order.addProperty("status", "3")
            null
        }
        fun items() = rows("orderItems").filter { str(it, "userId") == str(user(), "userId") }
        // an order item as the app reads it: with its refunds
        fun itemView(item: JsonObject) = item.deepCopy().apply {
            add("listOrderRefunds", gson.toJsonTree(rows("refunds").filter { str(it, "orderItemId") == str(item, "id") }))
        }
        // Status 10 is the refund list (my refunds): the items that have a refund.
        route("GET", "mall/api/ma/orderitem/page") { r, _ ->
            val list = if (r.p("status") == "10") items().filter { str(it, "isRefund") == "1" } else items().where(r, "status")
            pageData(list.sortedByDescending { str(it, "createTime") }.map { itemView(it) }, r)
        }
        route("GET", "mall/api/ma/orderitem/{id}") { _, m ->
            val item = items().firstOrNull { str(it, "id") == m.groupValues[1] } ?: throw StubError(404, "商品不存在")
            itemView(item)
        }
        route("POST", "mall/api/ma/orderrefunds") { r, _ ->
            val item = items().firstOrNull { str(it, "id") == r.need("orderItemId") } ?: throw StubError(404, "商品不存在")
            val order = ownOrder(str(item, "orderId")!!)
            if (str(order, "status") == "0" || str(order, "status") == "5") throw StubError(400, "订单未付款，不能退款")
            val amount = r.p("refundAmount")?.toDoubleOrNull() ?: num(item, "paymentPrice")
            if (amount <= 0 || amount > num(item, "surplusRefund")) throw StubError(400, "退款金额不对")
            table("refunds").add(r.body!!.deepCopy().apply {
                addProperty("id", newId("rf")); addProperty("orderId", str(order, "id")); addProperty("refundAmount", amount)
                // the app sends the refund type (1 money only, 2 goods and money) as status: each starts waiting for review
                addProperty("status", if (r.p("status") == "2") "11" else "1"); addProperty("refundType", if (r.p("status") == "2") "退货退款" else "仅退款")
                addProperty("createTime", now()); addProperty("userId", str(user(), "userId"))
            })
            item.addProperty("isRefund", "1")
            item.addProperty("surplusRefund", num(item, "surplusRefund") - amount)
            true
        }
        route("PUT", "mall/api/ma/orderrefunds") { r, _ ->
            val refund = find("refunds", "id", r.need("id"))?.takeIf { str(it, "userId") == str(user(), "userId") } ?: throw StubError(404, "退款不存在")
            refund.addProperty("status", r.need("status"))
            refund.addProperty("updateTime", now())
            true
        }
        // The open groups of a group-buy activity (their leaders' rows), to join
        route("GET", "mall/api/ma/grouponuser/pageByGrouponId") { r, _ ->
            pageData(rows("grouponUsers").filter { str(it, "grouponId") == r.need("grouponId") && str(it, "id") == str(it, "groupId") && str(it, "status") == "0" }
                .map { grouponUserView(it) }.filter { num(it, "havgrouponNum") < num(it, "grouponNum") && str(it, "validEndTime")!! > now() }, r)
        }
        route("GET", "mall/api/ma/grouponuser/getByOrderId/{orderId}") { _, m ->
            val order = ownOrder(m.groupValues[1])
            rows("grouponUsers").firstOrNull { str(it, "orderId") == str(order, "id") }?.let { grouponUserView(it) }
        }
        // A group (by its leader's row id): its activity, its members, and the asking user's place in it
        route("GET", "mall/api/ma/grouponuser/{id}") { _, m ->
            val leader = find("grouponUsers", "id", m.groupValues[1])?.takeIf { str(it, "groupId") == str(it, "id") } ?: throw StubError(404, "拼团不存在")
            val members = members(str(leader, "id"))
            val mine = members.firstOrNull { str(it, "userId") == sessionUser?.let { u -> str(u, "userId") } }
            grouponUserView(leader).apply {
                val info = grouponInfo(str(leader, "grouponId"))
                add("grouponInfo", info); add("grouponPrice", info?.get("priceDown"))
                add("listGrouponUser", gson.toJsonTree(members.map { grouponUserView(it) }))
                mine?.let { add("grouponUser", grouponUserView(it)) }
                addProperty("isHaveBuy", if (mine != null) 1 else 0)
            }
        }
        // The shop's sign-in token for the user: the cookie the shop pages read.
        route("GET", "mall/api/ma/xiaotechinfo/login") { _, _ ->
            val id = str(user(), "userId")
            JsonObject().apply { addProperty("userId", id); addProperty("tokenKey", "xe_user_token"); addProperty("tokenValue", "xe-$id") }
        }
        route("GET", "mall/api/ma/xiaotechinfo/logout") { _, _ -> user(); null }
        route("GET", "upms/api/ma/sysAppVersion/getLastVersion/1") { _, _ -> seed.get("appVersion") }
        route("POST", "common_h5/upload_file") { r, _ ->
            val name = Regex("filename=\"([^\"]*)\"").find(r.raw.toString(Charsets.ISO_8859_1))?.groupValues?.get(1)
                ?: throw StubError(400, "没有文件")
            val id = newId("f")
            val text = r.raw.toString(Charsets.ISO_8859_1)
            val start = text.indexOf("\r\n\r\n", text.indexOf("filename=\"")) + 4
            files[id] = r.raw.copyOfRange(start, text.indexOf("\r\n--", start))
            table("uploads").add(JsonObject().apply { addProperty("id", id); addProperty("name", name); addProperty("size", r.raw.size) })
            "http://127.0.0.1:${server!!.address.port}/uploads/$id/$name"
        }
        // WeChat's unlimited mini-program code call answers with an image. This stub makes no call
        // and returns a text built from page and scene, so both values must be present, or need
        // answers 400.
        route("POST", "weixin/api/ma/wxqrcode/unlimited") { r, _ -> "qrcode:" + r.need("page") + "?scene=" + r.need("scene") }
        route("POST", "weixin/api/ma/wxqrcode/unlimitedDemo") { r, _ -> "qrcode-demo:" + r.need("page") + "?scene=" + r.need("scene") }
    }
}
