package aws.sdk.kotlin.services.savingsplans.model

import aws.smithy.kotlin.runtime.ServiceException

open class SavingsplansException(message: String? = null) : ServiceException(message)
