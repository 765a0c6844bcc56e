/* Stands in for the attribute-grammar runtime library, which cannot be had here: a small working
 * replacement written from how the project calls it. */
package common;

/**
 * A node together with its inherited attributes: attribute values, decorated children, locals and
 * the forward are computed on demand and cached.
 */
public class DecoratedNode implements Decorable {
	public final OriginContext originCtx;

	private final Node node;
	private final DecoratedNode parent;
	/** The supplied inherited equations, evaluated in inhContext (the parent, or the forwarding node). */
	private final Lazy[] inhs;
	private final DecoratedNode inhContext;
	/** The node that forwards to this one, whose inherited values fill the gaps; else null. */
	private final DecoratedNode forwardParent;

	private Object[] inhValues, synValues, children, localValues, localsDecorated;
	private DecoratedNode forward;
	private Node undecorated;

	DecoratedNode(final Node node, final DecoratedNode parent, final Lazy[] inhs, final DecoratedNode inhContext, final DecoratedNode forwardParent) {
		this(node, parent, inhs, inhContext, forwardParent, node == null ? OriginContext.GLOBAL_CONTEXT : new OriginContext(node, null));
	}

	DecoratedNode(final Node node, final DecoratedNode parent, final Lazy[] inhs, final DecoratedNode inhContext, final DecoratedNode forwardParent, final OriginContext originCtx) {
		this.node = node;
		this.parent = parent;
		this.inhs = inhs;
		this.inhContext = inhContext;
		this.forwardParent = forwardParent;
		this.originCtx = originCtx;
	}

	public Node getNode() {
		return node;
	}

	public Node undecorate() {
		if (undecorated == null) undecorated = node.evalUndecorate(this);
		return undecorated;
	}

	/** The same term decorated again under the given parent and inherited attributes. */
	@Override
	public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs) {
		return inhs == null ? this : node.decorate(parent, inhs);
	}

	public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs, final DecoratedNode fwdParent, final boolean isForward) {
		return node.decorate(parent, inhs, fwdParent, isForward);
	}

	private static Object[] slots(final Object[] a, final int n) {
		return a != null ? a : new Object[n];
	}

	public Object inherited(final int i) {
		inhValues = slots(inhValues, node.getNumberOfInhAttrs());
		if (inhValues[i] == null) {
			final Lazy l = inhs == null ? null : inhs[i];
			if (l != null) {
				inhValues[i] = Util.demand(l.eval(inhContext));
			} else if (forwardParent != null) {
				inhValues[i] = forwardParent.inherited(i);
			} else {
				throw new common.exceptions.SilverError("Inherited attribute '" + node.getNameOfInhAttr(i) + "' not provided to '" + node.getName() + "'");
			}
		}
		return inhValues[i];
	}

	public Object synthesized(final int i) {
		synValues = slots(synValues, node.getNumberOfSynAttrs());
		if (synValues[i] == null) {
			Lazy l = node.getSynthesized(i);
			if (l == null && node.hasForward()) {
				synValues[i] = forward().synthesized(i);
				return synValues[i];
			}
			if (l == null) l = node.getDefaultSynthesized(i);
			if (l == null) {
				throw new common.exceptions.SilverError("Synthesized attribute '" + node.getNameOfSynAttr(i) + "' not defined by '" + node.getName() + "'");
			}
			synValues[i] = Util.demand(l.eval(this));
		}
		return synValues[i];
	}

	public DecoratedNode forward() {
		if (forward == null) {
			forward = node.evalForward(this).decorate(parent, node.getForwardInheritedAttributes(), this, true);
		}
		return forward;
	}

	public Object childAsIs(final int i) {
		return node.getChild(i);
	}

	public DecoratedNode childDecorated(final int i) {
		children = slots(children, node.getNumberOfChildren());
		if (children[i] == null) {
			children[i] = ((Decorable) node.getChild(i)).decorate(this, node.getChildInheritedAttributes(i));
		}
		return (DecoratedNode) children[i];
	}

	public Object localAsIs(final int k) {
		localValues = slots(localValues, node.getNumberOfLocalAttrs());
		if (localValues[k] == null) {
			final Lazy l = node.getLocal(k);
			if (l == null) {
				throw new common.exceptions.SilverError("Local '" + node.getNameOfLocalAttr(k) + "' not defined by '" + node.getName() + "'");
			}
			localValues[k] = Util.demand(l.eval(this));
		}
		return localValues[k];
	}

	public DecoratedNode localDecorated(final int k) {
		localsDecorated = slots(localsDecorated, node.getNumberOfLocalAttrs());
		if (localsDecorated[k] == null) {
			localsDecorated[k] = ((Decorable) localAsIs(k)).decorate(this, node.getLocalInheritedAttributes(k));
		}
		return (DecoratedNode) localsDecorated[k];
	}

	public Object childAsIsLazy(final int i) {
		return new Thunk<Object>(() -> childAsIs(i));
	}

	public Object childDecoratedLazy(final int i) {
		return new Thunk<Object>(() -> childDecorated(i));
	}

	public Object childUndecoratedLazy(final int i) {
		return new Thunk<Object>(() -> childAsIs(i) instanceof Decorable ? childDecorated(i).undecorate() : childAsIs(i));
	}

	public Object childDecoratedSynthesizedLazy(final int i, final int a) {
		return new Thunk<Object>(() -> childDecorated(i).synthesized(a));
	}

	public Object contextInheritedLazy(final int i) {
		return new Thunk<Object>(() -> inherited(i));
	}

	public Object contextSynthesizedLazy(final int i) {
		return new Thunk<Object>(() -> synthesized(i));
	}

	public Object localAsIsLazy(final int k) {
		return new Thunk<Object>(() -> localAsIs(k));
	}

	public Object localDecoratedLazy(final int k) {
		return new Thunk<Object>(() -> localDecorated(k));
	}
}
