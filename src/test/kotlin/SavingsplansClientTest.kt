import aws.sdk.kotlin.runtime.auth.credentials.StaticCredentialsProvider
import aws.sdk.kotlin.services.savingsplans.SavingsplansClient
import aws.sdk.kotlin.services.savingsplans.model.*
import aws.smithy.kotlin.runtime.auth.awscredentials.Credentials
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class SavingsplansClientTest {
    companion object {
        private val server = standin.startStandIn(0)
        private val endpoint = "http://127.0.0.1:${server.address.port}"

        @JvmStatic @AfterAll
        fun stop() = server.stop(0)
    }

    private fun client(block: SavingsplansClient.Config.Builder.() -> Unit = {}) = SavingsplansClient {
        region = "us-east-1"
        endpointUrl = endpoint
        credentialsProvider = StaticCredentialsProvider(Credentials("AKID", "SECRET"))
        block()
    }

    private fun <T> call(block: suspend SavingsplansClient.() -> T): T = client().use { runBlocking { it.block() } }

    private fun create(purchaseTime: Instant? = null) = call {
        createSavingsPlan(CreateSavingsPlanRequest {
            savingsPlanOfferingId = "ec2-m5-1y"
            commitment = "1.5"
            this.purchaseTime = purchaseTime
            tags = mapOf("team" to "a")
        }).savingsPlanId!!
    }

    private fun plan(id: String) = call { describeSavingsPlans(DescribeSavingsPlansRequest { savingsPlanIds = listOf(id) }) }.savingsPlans!!.single()

    @Test
    fun createsAndDescribesPlans() {
        val plan = plan(create())
        assertEquals(SavingsPlanState.Active, plan.state)
        assertEquals(SavingsPlanType.Ec2Instance, plan.savingsPlanType)
        assertEquals(mapOf("team" to "a"), plan.tags)
    }

    @Test
    fun deletesQueuedPlan() {
        val id = create(Instant.now().plusSeconds(86400))
        assertEquals(SavingsPlanState.Queued, plan(id).state)
        call { deleteQueuedSavingsPlan(DeleteQueuedSavingsPlanRequest { savingsPlanId = id }) }
        assertEquals(SavingsPlanState.QueuedDeleted, plan(id).state)
    }

    @Test
    fun returnsPlan() {
        val id = create()
        call { returnSavingsPlan(ReturnSavingsPlanRequest { savingsPlanId = id }) }
        assertEquals(SavingsPlanState.PendingReturn, plan(id).state)
    }

    @Test
    fun describesPlanRates() {
        val id = create()
        val rates = call {
            describeSavingsPlanRates(DescribeSavingsPlanRatesRequest {
                savingsPlanId = id
                filters = listOf(SavingsPlanRateFilter { name = SavingsPlanRateFilterName.InstanceType; values = listOf("m5.xlarge") })
            })
        }.searchResults!!
        assertEquals("0.1040", rates.single().rate)
        assertEquals(SavingsPlanRatePropertyKey.Tenancy, rates.single().properties!!.last().name)
    }

    @Test
    fun describesOfferingsPageByPage() {
        val first = call { describeSavingsPlansOfferings(DescribeSavingsPlansOfferingsRequest { maxResults = 2 }) }
        val rest = call { describeSavingsPlansOfferings(DescribeSavingsPlansOfferingsRequest { nextToken = first.nextToken }) }
        assertEquals(listOf("ec2-m5-1y", "compute-3y", "sagemaker-1y"), (first.searchResults!! + rest.searchResults!!).map { it.offeringId })
        val m5 = call {
            describeSavingsPlansOfferings(DescribeSavingsPlansOfferingsRequest {
                filters = listOf(SavingsPlanOfferingFilterElement { name = SavingsPlanOfferingFilterAttribute.InstanceFamily; values = listOf("m5") })
            })
        }.searchResults!!.single()
        assertEquals(31536000L, m5.durationSeconds)
    }

    @Test
    fun describesOfferingRates() {
        val rate = call {
            describeSavingsPlansOfferingRates(DescribeSavingsPlansOfferingRatesRequest { products = listOf(SavingsPlanProductType.Lambda) })
        }.searchResults!!.single()
        assertEquals(SavingsPlanRateUnit.LambdaGbSecond, rate.unit)
        assertEquals("compute-3y", rate.savingsPlanOffering!!.offeringId)
    }

    @Test
    fun tagsAndUntagsPlan() {
        val arn = plan(create()).savingsPlanArn
        call { tagResource(TagResourceRequest { resourceArn = arn; tags = mapOf("env" to "prod") }) }
        call { untagResource(UntagResourceRequest { resourceArn = arn; tagKeys = listOf("team") }) }
        assertEquals(mapOf("env" to "prod"), call { listTagsForResource(ListTagsForResourceRequest { resourceArn = arn }) }.tags)
    }

    @Test
    fun serviceErrorsArriveTyped() {
        assertThrows<ResourceNotFoundException> { call { returnSavingsPlan(ReturnSavingsPlanRequest { savingsPlanId = "nope" }) } }
        val e = assertThrows<ValidationException> { call { createSavingsPlan(CreateSavingsPlanRequest { savingsPlanOfferingId = "ec2-m5-1y" }) } }
        assertEquals("commitment is required", e.message)
    }

    @Test
    fun closedClientCallsFail() {
        val client = client()
        client.close()
        assertThrows<Exception> { runBlocking { client.describeSavingsPlans(DescribeSavingsPlansRequest {}) } }
    }
}
