package aws.sdk.kotlin.services.savingsplans.model

class ValidationException(message: String? = null) : SavingsplansException(message)
