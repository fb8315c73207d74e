package aws.sdk.kotlin.services.savingsplans.model

class InternalServerException(message: String? = null) : SavingsplansException(message)
