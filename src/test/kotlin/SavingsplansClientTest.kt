/*
 * Runs the Savings Plans operations through SavingsplansClient against a local server from
 * standin.startStandIn and checks what comes back. Most tests build on create, which buys a plan
 * from offering "ec2-m5-1y" with tag a=1, and on plan, which reads one plan back by id. The last
 * test checks that service errors arrive as typed exceptions and that a closed client fails.
 */
import aws.sdk.kotlin.runtime.auth.credentials.StaticCredentialsProvider
import aws.sdk.kotlin.services.savingsplans.SavingsplansClient
import aws.sdk.kotlin.services.savingsplans.model.*
import aws.smithy.kotlin.runtime.auth.awscredentials.Credentials
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

// Each job through SavingsplansClient against the stand-in service.
class SavingsplansClientTest {
    /**
     * Port 0 lets the system pick a free port, read back from the server's address; JUnit builds a
     * new instance for each test, so every test has its own server with no plans.
     */
    private val port = standin.startStandIn(0).address.port
    private val client = SavingsplansClient {
        region = "us-east-1"
        endpointUrl = "http://127.0.0.1:$port"
        credentialsProvider = StaticCredentialsProvider(Credentials("AKID", "SECRET"))
    }

    /**
     * With no purchaseTime the server takes the current time, so the plan starts active; a time in
     * the future makes it queued.
     */
    private suspend fun create(time: Instant? = null) = client.createSavingsPlan(CreateSavingsPlanRequest {
        savingsPlanOfferingId = "ec2-m5-1y"; commitment = "1"; purchaseTime = time; tags = mapOf("a" to "1")
    }).savingsPlanId!!

    /**
     * single() fails unless exactly one plan comes back.
     */
    private suspend fun plan(id: String) = client.describeSavingsPlans(DescribeSavingsPlansRequest { savingsPlanIds = listOf(id) }).savingsPlans!!.single()

    @Test
    fun plansAreCreatedDeletedAndReturned() = runBlocking {
        // 999 seconds ahead, so the plan is queued and can be deleted, while an active plan can
        // only be returned.
        val queued = create(Instant.now().plusSeconds(999))
        client.deleteQueuedSavingsPlan(DeleteQueuedSavingsPlanRequest { savingsPlanId = queued })
        val active = create()
        client.returnSavingsPlan(ReturnSavingsPlanRequest { savingsPlanId = active })
        assertEquals(listOf(SavingsPlanState.QueuedDeleted, SavingsPlanState.PendingReturn), listOf(plan(queued).state, plan(active).state))
    }

    @Test
    fun ratesAndOfferingsAreDescribed() = runBlocking {
        val id = create()
        val filter = SavingsPlanRateFilter { name = SavingsPlanRateFilterName.InstanceType; values = listOf("m5.xlarge") }
        val rate = client.describeSavingsPlanRates(DescribeSavingsPlanRatesRequest { savingsPlanId = id; filters = listOf(filter) }).searchResults!!.single()
        assertEquals(SavingsPlanRatePropertyKey.Tenancy, rate.properties!!.last().name)
        val offered = client.describeSavingsPlansOfferingRates(DescribeSavingsPlansOfferingRatesRequest { products = listOf(SavingsPlanProductType.Lambda) })
        assertEquals("compute-3y", offered.searchResults!!.single().savingsPlanOffering!!.offeringId)
        // nextToken "1" starts at the second offering and maxResults 1 takes one, so the token
        // back is "2" while more offerings remain.
        val rest = client.describeSavingsPlansOfferings(DescribeSavingsPlansOfferingsRequest { maxResults = 1; nextToken = "1" })
        assertEquals(listOf(94608000L, "2"), listOf(rest.searchResults!!.single().durationSeconds, rest.nextToken))
    }

    @Test
    fun tagsAreChanged() = runBlocking {
        val arn = plan(create()).apply { assertEquals(mapOf("a" to "1"), tags) }.savingsPlanArn
        client.tagResource(TagResourceRequest { resourceArn = arn; tags = mapOf("b" to "2") })
        client.untagResource(UntagResourceRequest { resourceArn = arn; tagKeys = listOf("a") })
        assertEquals(mapOf("b" to "2"), client.listTagsForResource(ListTagsForResourceRequest { resourceArn = arn }).tags)
    }

    @Test
    fun errorsArriveTypedAndClosedClientFails() {
        // No plan has id "x", so the server answers 404 with ResourceNotFoundException.
        assertThrows<ResourceNotFoundException> { runBlocking { client.returnSavingsPlan(ReturnSavingsPlanRequest { savingsPlanId = "x" }) } }
        val e = assertThrows<ValidationException> { runBlocking { client.createSavingsPlan(CreateSavingsPlanRequest { savingsPlanOfferingId = "ec2-m5-1y" }) } }
        assertEquals("commitment is required", e.message)
        client.close()
        assertThrows<Exception> { runBlocking { client.describeSavingsPlans(DescribeSavingsPlansRequest {}) } }
    }
}
