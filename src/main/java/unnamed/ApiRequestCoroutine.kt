/*
 * Runs one of five suspendable session tasks, chosen by variant: a registration pre-check, a
 * network, protocol and TURN diagnostics run, device removal, block removal, or a timed
 * interaction that then releases a handle. invoke builds a fresh instance from the captured fields
 * and the given continuation, then starts it with invokeSuspend(Unit). Each later resume re-enters
 * invokeSuspend, where label selects the step to continue from. The fields client, _request and
 * lastResponse hold the captured inputs and are reused to carry values such as the ApiClient or
 * JsonSerializer across suspensions. Every task publishes results by copying SessionUiState into
 * repository.uiState inside a compareAndSet retry loop.
 */
package unnamed

import java.time.Instant
import java.util.concurrent.CancellationException
import kotlin.Pair
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ApiRequestCoroutine : SuspendLambda, (Any?) -> Any? {
    // Resume point of the state machine
    @JvmField
    var label: Byte = 0

    /**
     * Selects the task: 0 registration check, 1 diagnostics, 2 device removal, 3 block removal,
     * and any other value the interaction task (the first constructor sets 4); it is fixed at
     * construction.
     */
    @JvmField
    val variant: Byte

    /**
     * The SessionRepository for variants 0 to 3, or the InteractionTarget for the interaction
     * task.
     */
    @JvmField
    val client: Any

    /**
     * Holds the variant's input (AuthForm, DeviceInfo, BlockEntry or InteractionMode); variant
     * 1 overwrites it with the ApiClient so the client is still available after resuming at step 1
     * or 2.
     */
    @JvmField
    var _request: Any? = null

    /**
     * Keeps the JsonSerializer across the suspension that awaits a response body, so decoding on
     * resume uses the same instance; the interaction task stores its InteractionHandle here
     * instead.
     */
    @JvmField
    var lastResponse: Any? = null

    /**
     * The handle goes into lastResponse and the mode into _request; the else branch of
     * invokeSuspend reads them back with matching casts, so the two must stay in step.
     */
    constructor(
        handle: InteractionHandle,
        target: InteractionTarget,
        mode: InteractionMode,
        completion: Continuation<Any?>?,
    ) : super(1, completion) {
        variant = 4
        lastResponse = handle
        client = target
        _request = mode
    }

    /**
     * Used for variants 0, 2 and 3; request must be of the type that variant later casts it to, or
     * invokeSuspend fails with a ClassCastException.
     */
    constructor(
        repository: SessionRepository,
        request: Any?,
        completion: Continuation<Any?>?,
        variant: Byte,
    ) : super(1, completion) {
        this.variant = variant
        client = repository
        _request = request
    }

    /**
     * The diagnostics task needs no request, so _request stays null until step 0 stores the
     * ApiClient there.
     */
    constructor(repository: SessionRepository, completion: Continuation<Any?>?) : super(1, completion) {
        variant = 1
        client = repository
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Only the continuation argument is used; each call starts a new instance at label 0 and
        // returns whatever its first invokeSuspend pass returns (Unit, null or
        // COROUTINE_SUSPENDED).
        val completion = p1 as Continuation<Any?>
        return when (variant.toInt()) {
            0 -> ApiRequestCoroutine(client as SessionRepository, _request as AuthForm, completion, 0)
            1 -> ApiRequestCoroutine(client as SessionRepository, completion)
            2 -> ApiRequestCoroutine(client as SessionRepository, _request as DeviceInfo, completion, 2)
            3 -> ApiRequestCoroutine(client as SessionRepository, _request as BlockEntry, completion, 3)
            else -> ApiRequestCoroutine(
                lastResponse as InteractionHandle,
                client as InteractionTarget,
                _request as InteractionMode,
                completion,
            )
        }.invokeSuspend(Unit)
    }

    /**
     * result is the value or failure delivered by the last suspension point; each branch rethrows
     * a failure with throwOnFailure before using it.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (variant.toInt()) {
            0 -> {
                val repository = client as SessionRepository
                val request = _request as AuthForm
                val username = request.extra
                // Step 0 is the first entry, step 1 resumes after the pause, and step 2 resumes
                // with the POST response body.
                val step = label.toInt()
                val json: JsonSerializer
                val body: Any?
                if (step == 2) {
                    json = lastResponse as JsonSerializer
                    body = try {
                        ResultUtil.throwOnFailure(result)
                        result
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        // A failed request ends the task with Unit and leaves registerCheck
                        // unchanged; cancellation is rethrown above so it still propagates.
                        return Unit
                    }
                } else {
                    if (step == 0) {
                        ResultUtil.throwOnFailure(result)
                        // label is set before suspending so that a resume lands in the step-1
                        // branch and skips the pause.
                        label = 1
                        if (DelayUtil.delay(650L, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else if (step == 1) {
                        ResultUtil.throwOnFailure(result)
                    } else {
                        ErrorUtil.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // A number that fails to normalize becomes null instead of ending the task, so
                    // the check can still run on the username alone.
                    val phone = runCatching {
                        PhoneNumberFormatter.normalize(request.account, request.region, true)
                    }.getOrNull()
                    // Nothing to check without a phone number or a user name
                    if (phone == null && username.isBlank()) {
                        return Unit
                    }
                    try {
                        val api = repository.createApiClient()
                        val invite = InviteCodeUtil.normalize(request.contact)
                        val inviteEntry = Pair("invite", invite)
                        val phoneEntry = Pair("phone", phone)
                        // A blank username is sent as null; for example "  " yields null, "alice"
                        // is sent as is.
                        val usernameValue = if (!username.isBlank()) username else null
                        val payload = JsonBodies.objectOf(inviteEntry, phoneEntry, Pair("username", usernameValue))
                        json = JsonConfig.json
                        // The serializer is stored because the body may only arrive on a later
                        // resume at step 2, where json is restored from lastResponse.
                        lastResponse = json
                        label = 2
                        body = api.request("POST", "/api/v1/register/check", payload, false, continuation = this)
                        if (body === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        return Unit
                    }
                }
                try {
                    val text = body as String
                    // Both paths meet here with body and json set; a non-String body or malformed
                    // JSON falls into the catch below and ends with Unit.
                    val check = json.decodeFromString(ErrorInfo.serializer(), text)
                    val state = repository.uiState
                    while (true) {
                        val value = state.value
                        // Retries until no other writer changed uiState between the read and
                        // compareAndSet, so concurrent updates to other fields are not lost.
                        if (state.compareAndSet(value, (value as SessionUiState).copy(registerCheck = check))) {
                            break
                        }
                    }
                    return Unit
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    return Unit
                }
            }
            // Steps: 0 starts the health check, 1 resumes with its result, 2 with protocol info, 3
            // with the TURN response, 4 with the connectivity test lines.
            1 -> {
                val repository = client as SessionRepository
                val step = label.toInt()
                lateinit var api: ApiClient
                lateinit var json: JsonSerializer
                var healthResult: Any? = null
                var protocolResult: Any? = null
                var turnResult: Any? = null
                var testResult: Any? = null
                // On resume this restores api or json from the fields and the matching stage
                // result from result; the step <= n blocks below then run every remaining stage in
                // order, so resuming at step 2 skips the health block.
                when (step) {
                    0 -> {
                        ResultUtil.throwOnFailure(result)
                        api = repository.createApiClient()
                        val state = repository.uiState
                        while (true) {
                            val value = state.value
                            // Clears turnExpiresAt and networkStatus so values from an earlier run
                            // are not shown while this one is in progress.
                            val updated = (value as SessionUiState).copy(
                                diagnostics = "Health: checking",
                                turnExpiresAt = null,
                                networkStatus = null,
                            )
                            if (state.compareAndSet(value, updated)) {
                                break
                            }
                        }
                        val task = HealthCheckTask(api, null, 0)
                        _request = api
                        label = 1
                        // The health task's result is expected to be a Pair of a health text and a
                        // NetworkStatus.
                        healthResult = CoroutineRunner.runScoped(task, this)
                        if (healthResult === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        api = _request as ApiClient
                        ResultUtil.throwOnFailure(result)
                        healthResult = result
                    }
                    2 -> {
                        api = _request as ApiClient
                        ResultUtil.throwOnFailure(result)
                        protocolResult = result
                    }
                    3 -> {
                        json = lastResponse as JsonSerializer
                        ResultUtil.throwOnFailure(result)
                        turnResult = result
                    }
                    4 -> {
                        ResultUtil.throwOnFailure(result)
                        testResult = result
                    }
                    else -> {
                        ErrorUtil.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (step <= 1) {
                    val pair = healthResult as Pair<*, *>
                    val health = pair.first as String
                    val status = pair.second as NetworkStatus
                    val state = repository.uiState
                    while (true) {
                        val value = state.value
                        val current = value as SessionUiState
                        // Restricted takes precedence over offline; a status that reports both
                        // shows "restricted", and only one that reports neither shows "open".
                        val internet = if (status.isRestricted()) "restricted" else if (status.isOffline()) "none" else "open"
                        val foreign = if (status.foreignReachable) "yes" else "no"
                        val russian = if (status.russianReachable) "yes" else "no"
                        val server = if (status.serverReachable) "yes" else "no"
                        val updated = current.copy(
                            diagnostics = "Health: $health\nInternet: $internet (foreign $foreign, Russian $russian, server $server)",
                            networkStatus = status,
                        )
                        if (state.compareAndSet(value, updated)) {
                            break
                        }
                    }
                    // A restricted network, which the status section warns of, is warned of on the calls too.
                    for (call in repository.sessions.calls) (call as CallSession).networkRestricted = status.isRestricted()
                    // Stored again before suspending, since a resume at step 2 reads api back from
                    // _request.
                    _request = api
                    label = 2
                    protocolResult = repository.detectProtocol(api, this)
                    if (protocolResult === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                if (step <= 2) {
                    val protocol = protocolResult as ProtocolInfo
                    val state = repository.uiState
                    while (true) {
                        val value = state.value
                        val current = value as SessionUiState
                        val updated = current.copy(
                            protocolInfo = protocol,
                            diagnostics = current.diagnostics + "\nProtocol: " + protocol.protocol +
                                "\nWebSocket: " + repository.sessions.connections.state.value,
                        )
                        if (state.compareAndSet(value, updated)) {
                            break
                        }
                    }
                    // TURN is only checked when a call session is present
                    if (repository.callSession == null) {
                        // The diagnostics then end with the health and protocol lines only.
                        return Unit
                    }
                    json = JsonConfig.json
                    // The ApiClient is not needed after this request, so only the serializer is
                    // kept, for decoding at step 3.
                    _request = null
                    lastResponse = json
                    label = 3
                    turnResult = api.request("GET", "/api/v1/turn", authorized = true, continuation = this)
                    if (turnResult === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                if (step <= 3) {
                    val text = turnResult as String
                    val turn = json.decodeFromString(SessionConfig.serializer(), text)
                    val state = repository.uiState
                    while (true) {
                        val value = state.value
                        val updated = (value as SessionUiState).copy(
                            turnExpiresAt = Instant.now().plusSeconds(turn.ttl.toLong()).toString(),
                        )
                        if (state.compareAndSet(value, updated)) {
                            break
                        }
                    }
                    val tester = ConnectivityTester(repository.context, false)
                    _request = null
                    lastResponse = null
                    label = 4
                    // The connectivity test runs on IoDispatcher.instance; its result is expected
                    // to be a List whose items become report lines.
                    testResult = CoroutineRunner.runWithContext(IoDispatcher.instance, TurnCheckTask(tester, turn, null), this)
                    if (testResult === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val lines = testResult as List<*>
                val state = repository.uiState
                while (true) {
                    val value = state.value
                    val current = value as SessionUiState
                    val previous = current.diagnostics
                    val report = lines.joinToString("\n")
                    // Each item's toString becomes one line after the existing text; items "a" and
                    // "b" append "\na\nb".
                    if (state.compareAndSet(value, current.copy(diagnostics = previous + "\n" + report))) {
                        break
                    }
                }
                return Unit
            }
            // Steps: 0 sends the DELETE, 1 resumes after it, 2 resumes after
            // onCurrentDeviceRemoved and just finishes, 3 resumes with the device list body.
            2 -> {
                val device = _request as DeviceInfo
                val repository = client as SessionRepository
                val step = label.toInt()
                val json: JsonSerializer
                val body: Any?
                if (step == 3) {
                    json = lastResponse as JsonSerializer
                    ResultUtil.throwOnFailure(result)
                    body = result
                } else {
                    when (step) {
                        0 -> {
                            ResultUtil.throwOnFailure(result)
                            val api = repository.createApiClient()
                            val path = "/devices/" + device.id
                            label = 1
                            // The DELETE response value is not used; only whether it suspended
                            // matters.
                            if (api.send("DELETE", path, continuation = this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                        1 -> ResultUtil.throwOnFailure(result)
                        2 -> {
                            ResultUtil.throwOnFailure(result)
                            return Unit
                        }
                        else -> {
                            ErrorUtil.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    // Removing the current device is handled by the repository instead of reloading the list
                    if (device.isCurrent) {
                        // Set before the call so that, if it suspends, the resume reaches the
                        // step-2 branch and returns Unit.
                        label = 2
                        if (repository.onCurrentDeviceRemoved(this) !== COROUTINE_SUSPENDED) {
                            return Unit
                        }
                        return COROUTINE_SUSPENDED
                    }
                    val api = repository.createApiClient()
                    json = JsonConfig.json
                    lastResponse = json
                    label = 3
                    body = api.request("GET", "/api/v1/devices", authorized = true, continuation = this)
                    if (body === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val text = body as String
                // The decoded list replaces the whole devices field rather than removing one entry
                // locally.
                val devices = json.decodeFromString(DeviceListResponse.serializer(), text).devices
                val state = repository.uiState
                while (true) {
                    val value = state.value
                    if (state.compareAndSet(value, (value as SessionUiState).copy(devices = devices))) {
                        break
                    }
                }
                return Unit
            }
            // Unlike the device task, step 2 here resumes with the list body and step 3 resumes
            // after onBlocksChanged.
            3 -> {
                val repository = client as SessionRepository
                val step = label.toInt()
                val json: JsonSerializer
                val body: Any?
                if (step == 2) {
                    json = lastResponse as JsonSerializer
                    ResultUtil.throwOnFailure(result)
                    body = result
                } else {
                    when (step) {
                        0 -> {
                            ResultUtil.throwOnFailure(result)
                            val api = repository.createApiClient()
                            // The BlockEntry is cast on each use rather than once, since _request
                            // keeps it for the whole task.
                            val path = "/blocks/" + (_request as BlockEntry).id
                            label = 1
                            if (api.send("DELETE", path, continuation = this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                        1 -> ResultUtil.throwOnFailure(result)
                        3 -> {
                            ResultUtil.throwOnFailure(result)
                            return Unit
                        }
                        else -> {
                            ErrorUtil.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    val api = repository.createApiClient()
                    json = JsonConfig.json
                    lastResponse = json
                    label = 2
                    body = api.request("GET", "/api/v1/blocks", authorized = true, continuation = this)
                    if (body === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val text = body as String
                val blocks = json.decodeFromString(BlockListResponse.serializer(), text).blocks
                val state = repository.uiState
                while (true) {
                    val value = state.value
                    if (state.compareAndSet(value, (value as SessionUiState).copy(blocks = blocks))) {
                        break
                    }
                }
                // The serializer is no longer needed, so it is dropped before the final suspension
                // at step 3.
                lastResponse = null
                label = 3
                if (repository.onBlocksChanged(this) !== COROUTINE_SUSPENDED) {
                    return Unit
                }
                return COROUTINE_SUSPENDED
            }
            else -> {
                // A resume at step 1 or 2 only checks result; step 0 runs the timed task, and any
                // other step fails as an invalid resume.
                val mode = _request as InteractionMode
                val target = client as InteractionTarget
                val handle = lastResponse as InteractionHandle
                val step = label.toInt()
                val preventUserInput = InteractionMode.PreventUserInput
                var failure: Throwable? = null
                if (step != 0) {
                    if (step != 1 && step != 2) {
                        ErrorUtil.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        // A failure delivered on resume is captured rather than thrown so the
                        // handle release below still runs.
                        ResultUtil.throwOnFailure(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    ResultUtil.throwOnFailure(result)
                    try {
                        val task = TargetTask(target, null, 4)
                        label = 2
                        // Runs TargetTask under a 1500 limit; label 2 is set first so a resume is
                        // accepted by the branch above.
                        if (TimeoutUtil.runWithTimeout(1500L, task, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (e: Throwable) {
                        // Any throwable from the timed call, cancellation included, is held until
                        // after the release.
                        failure = e
                    }
                }
                // The handle is released whether or not the timed task failed, except in PreventUserInput mode
                if (mode != preventUserInput) {
                    handle.release()
                }
                if (failure != null) {
                    // Rethrown only after the release step, so callers still see the original
                    // error.
                    throw failure
                }
                return Unit
            }
        }
    }
}
