package unnamed

/** A free build's fallback decision: every model of the plan failed, so the turn ends with the error. */
object GiveUpDecision
