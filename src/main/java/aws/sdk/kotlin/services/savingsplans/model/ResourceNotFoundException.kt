package aws.sdk.kotlin.services.savingsplans.model

class ResourceNotFoundException(message: String? = null) : SavingsplansException(message)
