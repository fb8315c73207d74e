/*
 * SavingsplansException is open and extends ServiceException, so catching it covers the four
 * concrete errors below. Each of them only passes an optional message up.
 */
package aws.sdk.kotlin.services.savingsplans.model

import aws.smithy.kotlin.runtime.ServiceException

open class SavingsplansException(message: String? = null) : ServiceException(message)

class InternalServerException(message: String? = null) : SavingsplansException(message)

class ResourceNotFoundException(message: String? = null) : SavingsplansException(message)

class ServiceQuotaExceededException(message: String? = null) : SavingsplansException(message)

class ValidationException(message: String? = null) : SavingsplansException(message)
