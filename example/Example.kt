// Example: lists offerings, buys a plan and describes it, against the stand-in service (see README).
package example

import aws.sdk.kotlin.runtime.auth.credentials.StaticCredentialsProvider
import aws.sdk.kotlin.services.savingsplans.SavingsplansClient
import aws.sdk.kotlin.services.savingsplans.model.*
import aws.smithy.kotlin.runtime.auth.awscredentials.Credentials
import kotlinx.coroutines.runBlocking

/**
 * runBlocking lets main wait on each suspend call in turn, and use closes the client when the
 * block ends, even when a call throws.
 */
fun main(args: Array<String>) = runBlocking {
    SavingsplansClient {
        region = "us-east-1"
        // The first program argument is required: with none, this throws
        // ArrayIndexOutOfBoundsException before any request is made.
        endpointUrl = args[0]
        credentialsProvider = StaticCredentialsProvider(Credentials("AKIDEXAMPLE", "example-secret"))
    }.use { client ->
        client.describeSavingsPlansOfferings(DescribeSavingsPlansOfferingsRequest {}).searchResults!!.forEach { println("offering ${it.offeringId}: ${it.description}") }
        // The !! throws NullPointerException if no id comes back. The new id then selects the plan
        // in the describe call below.
        val id = client.createSavingsPlan(CreateSavingsPlanRequest { savingsPlanOfferingId = "compute-3y"; commitment = "2.5" }).savingsPlanId!!
        // single() throws unless exactly one plan is returned for the id.
        val plan = client.describeSavingsPlans(DescribeSavingsPlansRequest { savingsPlanIds = listOf(id) }).savingsPlans!!.single()
        println("plan $id: ${plan.state?.value}, ${plan.commitment}/h from ${plan.start} to ${plan.end}")
    }
}
