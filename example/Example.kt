// Example: lists offerings, buys a plan and describes it, against the stand-in service (see README).
package example

import aws.sdk.kotlin.runtime.auth.credentials.StaticCredentialsProvider
import aws.sdk.kotlin.services.savingsplans.SavingsplansClient
import aws.sdk.kotlin.services.savingsplans.model.*
import aws.smithy.kotlin.runtime.auth.awscredentials.Credentials
import kotlinx.coroutines.runBlocking

fun main(args: Array<String>) = runBlocking {
    SavingsplansClient {
        region = "us-east-1"
        endpointUrl = args.firstOrNull() ?: "http://127.0.0.1:8080"
        credentialsProvider = StaticCredentialsProvider(Credentials("AKIDEXAMPLE", "example-secret"))
    }.use { client ->
        val offerings = client.describeSavingsPlansOfferings(DescribeSavingsPlansOfferingsRequest {}).searchResults!!
        offerings.forEach { println("offering ${it.offeringId}: ${it.description}") }
        val id = client.createSavingsPlan(CreateSavingsPlanRequest {
            savingsPlanOfferingId = offerings.first().offeringId
            commitment = "2.5"
        }).savingsPlanId!!
        client.describeSavingsPlans(DescribeSavingsPlansRequest { savingsPlanIds = listOf(id) }).savingsPlans!!.forEach {
            println("plan ${it.savingsPlanId}: ${it.state?.value}, ${it.commitment}/h from ${it.start} to ${it.end}")
        }
    }
}
