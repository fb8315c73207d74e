// Stand-in for the Savings Plans service, for tests and the example (not the real service).
package standin

import com.fasterxml.jackson.databind.*
import com.fasterxml.jackson.databind.node.ObjectNode
import com.sun.net.httpserver.HttpServer
import java.time.Instant

private val mapper = ObjectMapper()
private class Err(val code: Int, val type: String, msg: String) : Exception(msg)
private fun bad(m: String): Nothing = throw Err(400, "ValidationException", m)
private fun obj() = mapper.createObjectNode()
private fun JsonNode.opt(f: String) = get(f)?.takeUnless { it.isNull }
private fun JsonNode.req(f: String) = opt(f) ?: bad("$f is required")
private fun <T> Map<String, T>.need(r: JsonNode, f: String) =
  r.req(f).asText().let { get(it) ?: throw Err(404, "ResourceNotFoundException", "Not found: $it") }

// A field's text on the item, its parent offering or its properties.
private fun JsonNode.text(f: String): String? =
  opt(f)?.asText() ?: get("savingsPlanOffering")?.text(f) ?: get("properties")?.find { it.text("name") == f }?.text("value")

// Filter names of all operations ("name:itemField" where they differ).
private val filterFields = ("region ec2-instance-family:ec2InstanceFamily commitment upfront:upfrontPaymentAmount start end " +
  "term:termDurationInSeconds savings-plan-type:savingsPlanType payment-option:paymentOption instanceFamily instanceType " +
  "productDescription tenancy productType serviceCode usageType operation productId").split(" ")
  .associate { it.substringBefore(":") to it.substringAfter(":") }

// A page of the items matching the request's filters and lists ("list:itemField", else the list less "s").
private fun JsonNode.list(items: List<JsonNode>, lists: String = "", key: String = "searchResults"): ObjectNode {
  val conds = lists.split(" ").mapNotNull { l -> opt(l.substringBefore(":"))?.let { l.substringAfter(":", l.dropLast(1)) to it.map { it.asText() } } } +
    (opt("filters") ?: obj()).map { (filterFields[it.text("name")] ?: bad("Unknown filter")) to it.req("values").map { it.asText() } }
  val all = items.filter { i -> conds.all { (f, vs) -> i.text(f) in vs } }
  val max = opt("maxResults")?.let { it.asInt().takeIf { n -> it.isInt && n in 1..1000 } ?: bad("Invalid maxResults") } ?: all.size
  val start = opt("nextToken")?.let { it.asText().toIntOrNull()?.takeIf { i -> i in 0..all.size } ?: bad("Invalid nextToken") } ?: 0
  val end = minOf(all.size, start + max)
  return obj().apply { putArray(key).addAll(all.subList(start, end)); if (end < all.size) put("nextToken", "$end") }
}

// Catalog rows: these fields in order, then an offering's rates; properties are objects.
private fun row(vs: JsonNode, head: String) = obj().apply {
  head.split(" ").zip(vs).forEach { (k, v) ->
    replace(k, if (k != "properties") v else mapper.valueToTree(v.properties().map { (n, x) -> mapOf("name" to n, "value" to x) }))
  }
}
private val rows = mapper.readTree(Err::class.java.getResourceAsStream("/standin/catalog.json"))
private val offers = rows.associate {
  it[0].asText() to row(it, "offeringId planType paymentOption durationSeconds currency description serviceCode usageType productTypes properties")
}
private val rates = rows.associate {
  it[0].asText() to it.last().map { r -> row(r, "rate unit productType serviceCode usageType operation properties") }
}
private val offerRates = offers.flatMap { (id, o) ->
  val parent = o.deepCopy().retain("offeringId", "paymentOption", "planType", "durationSeconds", "currency")
    .put("planDescription", o.text("description"))
  rates[id]!!.map { it.deepCopy().set<ObjectNode>("savingsPlanOffering", parent) }
}

/**
 * Plans and tags live only in these maps, so they are lost when the server stops and each new
 * server starts empty, unlike the real service.
 */
fun startStandIn(port: Int): HttpServer = HttpServer.create(java.net.InetSocketAddress("127.0.0.1", port), 0).apply {
  val plans = LinkedHashMap<String, ObjectNode>()
  val tags = HashMap<String, ObjectNode>()

  fun move(r: JsonNode, from: String, to: String) = plans.need(r, "savingsPlanId").let { p ->
    if (p.text("state") != from) bad("Plan is not $from")
    obj().put("savingsPlanId", p.put("state", to).text("savingsPlanId"))
  }

  fun call(op: String, r: JsonNode): ObjectNode = when (op) {
    "CreateSavingsPlan" -> {
      val o = offers.need(r, "savingsPlanOfferingId")
      val c = r.req("commitment").takeIf { it.isTextual && it.asText().toBigDecimalOrNull()?.signum() == 1 } ?: bad("Invalid commitment")
      val id = java.util.UUID.randomUUID().toString()
      obj().put("savingsPlanId", id).also {
        // The account part of the ARN is the same fixed digits for every plan, whereas the real
        // service puts the caller's own account there.
        val arn = "arn:aws:savingsplans::111122223333:savingsplan/$id"
        val now = Instant.now().epochSecond
        val t = r.opt("purchaseTime")?.asLong() ?: now
        val term = o["durationSeconds"].asLong()
        fun at(s: Long) = "${Instant.ofEpochSecond(t + s)}"
        plans[id] = o.deepCopy().retain("offeringId", "description", "currency", "paymentOption", "productTypes")
          .put("savingsPlanId", id).put("savingsPlanArn", arn).put("commitment", c.asText())
          .put("upfrontPaymentAmount", r.text("upfrontPaymentAmount")).put("savingsPlanType", o.text("planType"))
          .put("termDurationInSeconds", term).put("region", o.text("region")).put("ec2InstanceFamily", o.text("instanceFamily"))
          .put("start", at(0)).put("end", at(term)).put("returnableUntil", at(604800)).put("state", if (t > now) "queued" else "active")
          .also { tags[arn] = it.putObject("tags").setAll(r.opt("tags") as ObjectNode? ?: obj()) }
      }
    }
    "DeleteQueuedSavingsPlan" -> move(r, "queued", "queued-deleted").removeAll()
    "ReturnSavingsPlan" -> move(r, "active", "pending-return")
    "DescribeSavingsPlans" -> r.list(plans.values.toList(), "savingsPlanArns savingsPlanIds states", "savingsPlans")
    "DescribeSavingsPlanRates" -> plans.need(r, "savingsPlanId").let { p ->
      r.list(rates[p.text("offeringId")]!!.map { it.deepCopy().put("currency", p.text("currency")) }).put("savingsPlanId", p.text("savingsPlanId"))
    }
    "DescribeSavingsPlansOfferings" -> r.list(offers.values.filter { o -> r.opt("productType")?.let { it in o["productTypes"] } ?: true },
      "offeringIds paymentOptions planTypes durations:durationSeconds currencies:currency descriptions serviceCodes usageTypes operations")
    "DescribeSavingsPlansOfferingRates" -> r.list(offerRates, "savingsPlanOfferingIds:offeringId " +
      "savingsPlanPaymentOptions:paymentOption savingsPlanTypes:planType products:productType serviceCodes usageTypes operations")
    "ListTagsForResource" -> obj().set("tags", tags.need(r, "resourceArn"))
    "TagResource" -> obj().also { tags.need(r, "resourceArn").setAll<ObjectNode>(r.req("tags") as ObjectNode) }
    "UntagResource" -> obj().also { tags.need(r, "resourceArn").remove(r.req("tagKeys").map { it.asText() }) }
    else -> throw Err(404, "UnknownOperationException", "Unknown operation $op")
  }

  createContext("/") {
    val (code, body) = try {
      // The operation is taken from the path alone; the HTTP method and headers, the signature
      // included, are never checked, whereas the real service rejects a request whose signature is
      // missing or wrong.
      200 to call(it.requestURI.path.drop(1), mapper.readTree(it.requestBody) as ObjectNode)
    } catch (e: Exception) {
      val err = e as? Err ?: Err(400, "ValidationException", "$e")
      it.responseHeaders.add("X-Amzn-Errortype", err.type)
      err.code to obj().put("message", err.message)
    }
    it.responseHeaders.add("Content-Type", "application/json")
    it.sendResponseHeaders(code, 0)
    mapper.writeValue(it.responseBody, body)
  }
  start()
}

fun main(args: Array<String>) =
  println("Savings Plans stand-in listening on http://127.0.0.1:${startStandIn(args.firstOrNull()?.toInt() ?: 0).address.port}")
