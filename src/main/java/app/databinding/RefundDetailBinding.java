/*
 * Plain view binding for the refund_detail layout, with a ConstraintLayout root and thirty-eight
 * child views kept as public final fields. bind looks the children up one by one in a fixed
 * sequence and builds the object only if every lookup succeeds. The first miss breaks out with id
 * naming that view and ends in a NullPointerException. The inflate overloads inflate without
 * attaching, optionally add the view to the parent and then call bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the refund_detail layout: the refund status header, its countdown, the return address, the amounts and the tips.
 */
public final class RefundDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each lowercase field holds the view whose id is refund_ plus its letter, and the matching
   * uppercase field holds the view with the same id ending in _cap; b comes from refund_b and B
   * from refund_b_cap.
   */
  @NonNull
  public final View b;

  @NonNull
  public final View B;

  @NonNull
  public final View c;

  @NonNull
  public final TextView C;

  @NonNull
  public final View d;

  @NonNull
  public final TextView D;

  @NonNull
  public final View f;

  @NonNull
  public final TextView F;

  /**
   * G has no lowercase partner: it binds refund_g_cap, and no refund_g is looked up.
   */
  @NonNull
  public final TextView G;

  /**
   * h and i are the only ImageViews; they bind refund_h and refund_i.
   */
  @NonNull
  public final ImageView h;

  @NonNull
  public final TextView H;

  @NonNull
  public final ImageView i;

  @NonNull
  public final TextView I;

  @NonNull
  public final View j;

  /**
   * J and S are typed as plain View, although most _cap views are TextViews, so they offer no text
   * methods without a cast.
   */
  @NonNull
  public final View J;

  @NonNull
  public final View k;

  @NonNull
  public final TextView K;

  @NonNull
  public final View l;

  @NonNull
  public final TextView L;

  @NonNull
  public final View m;

  @NonNull
  public final TextView M;

  /**
   * Like G, N binds only refund_n_cap, with no refund_n lookup.
   */
  @NonNull
  public final TextView N;

  /**
   * o and p are the only RecyclerViews, bound from refund_o and refund_p.
   */
  @NonNull
  public final RecyclerView o;

  @NonNull
  public final TextView O;

  @NonNull
  public final RecyclerView p;

  @NonNull
  public final TextView P;

  @NonNull
  public final View q;

  @NonNull
  public final TextView Q;

  @NonNull
  public final View r;

  @NonNull
  public final TextView R;

  @NonNull
  public final View s;

  @NonNull
  public final View S;

  @NonNull
  public final View t;

  @NonNull
  public final TextView T;

  /**
   * From u on, the fields u, v, x and z have no _cap partner, and no field exists for w or y.
   */
  @NonNull
  public final View u;

  @NonNull
  public final TextView v;

  @NonNull
  public final View x;

  @NonNull
  public final TextView z;

  /**
   * Private, so bind is the only way in; its thirty-nine parameters follow the field order, and
   * because many share a type, bind must pass them in exactly this order.
   */
  private RefundDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View b, @NonNull View B, @NonNull View c, @NonNull TextView C, @NonNull View d, @NonNull TextView D, @NonNull View f, @NonNull TextView F, @NonNull TextView G, @NonNull ImageView h, @NonNull TextView H, @NonNull ImageView i, @NonNull TextView I, @NonNull View j, @NonNull View J, @NonNull View k, @NonNull TextView K, @NonNull View l, @NonNull TextView L, @NonNull View m, @NonNull TextView M, @NonNull TextView N, @NonNull RecyclerView o, @NonNull TextView O, @NonNull RecyclerView p, @NonNull TextView P, @NonNull View q, @NonNull TextView Q, @NonNull View r, @NonNull TextView R, @NonNull View s, @NonNull View S, @NonNull View t, @NonNull TextView T, @NonNull View u, @NonNull TextView v, @NonNull View x, @NonNull TextView z) {
    this.rootView = rootView;
    this.b = b;
    this.B = B;
    this.c = c;
    this.C = C;
    this.d = d;
    this.D = D;
    this.f = f;
    this.F = F;
    this.G = G;
    this.h = h;
    this.H = H;
    this.i = i;
    this.I = I;
    this.j = j;
    this.J = J;
    this.k = k;
    this.K = K;
    this.l = l;
    this.L = L;
    this.m = m;
    this.M = M;
    this.N = N;
    this.o = o;
    this.O = O;
    this.p = p;
    this.P = P;
    this.q = q;
    this.Q = Q;
    this.r = r;
    this.R = R;
    this.s = s;
    this.S = S;
    this.t = t;
    this.T = T;
    this.u = u;
    this.v = v;
    this.x = x;
    this.z = z;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that bind received, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static RefundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the XML are not applied against a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the simple name R would resolve to the TextView field R rather than the resource class,
    // so the resource class is written with its full package.
    View root = inflater.inflate(com.velviza.shangnaxue.R.layout.refund_detail, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws, since addView is called on parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefundDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so when a break leaves the block, id still names the
    // view that was missing, and the remaining lookups are skipped.
    missingId: {
      // Ids are written with their full package throughout because a field and a local named R
      // share the simple name with the resource class.
      id = com.velviza.shangnaxue.R.id.refund_b;
      View b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = com.velviza.shangnaxue.R.id.refund_b_cap;
      View B = ViewBindings.findChildViewById(rootView, id);
      if (B == null) {
        break missingId;
      }

      id = com.velviza.shangnaxue.R.id.refund_c;
      View c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = com.velviza.shangnaxue.R.id.refund_c_cap;
      TextView C = ViewBindings.findChildViewById(rootView, id);
      if (C == null) {
        break missingId;
      }

      id = com.velviza.shangnaxue.R.id.refund_d;
      View d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = com.velviza.shangnaxue.R.id.refund_d_cap;
      TextView D = ViewBindings.findChildViewById(rootView, id);
      if (D == null) {
        break missingId;
      }

      id = com.velviza.shangnaxue.R.id.refund_f;
      View f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = com.velviza.shangnaxue.R.id.refund_f_cap;
      TextView F = ViewBindings.findChildViewById(rootView, id);
      if (F == null) {
        break missingId;
      }

      // Lookup order follows the field order, so G comes after F and before h; a missing
      // refund_g_cap stops the chain here before refund_h is looked up.
      id = com.velviza.shangnaxue.R.id.refund_g_cap;
      TextView G = ViewBindings.findChildViewById(rootView, id);
      if (G == null) {
        break missingId;
      }

      id = com.velviza.shangnaxue.R.id.refund_h;
      ImageView h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = com.velviza.shangnaxue.R.id.refund_h_cap;
      TextView H = ViewBindings.findChildViewById(rootView, id);
      if (H == null) {
        break missingId;
      }

      id = com.velviza.shangnaxue.R.id.refund_i;
      ImageView i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      id = com.velviza.shangnaxue.R.id.refund_i_cap;
      TextView I = ViewBindings.findChildViewById(rootView, id);
      if (I == null) {
        break missingId;
      }

      id = com.velviza.shangnaxue.R.id.refund_j;
      View j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      id = com.velviza.shangnaxue.R.id.refund_j_cap;
      View J = ViewBindings.findChildViewById(rootView, id);
      if (J == null) {
        break missingId;
      }

      id = com.velviza.shangnaxue.R.id.refund_k;
      View k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      id = com.velviza.shangnaxue.R.id.refund_k_cap;
      TextView K = ViewBindings.findChildViewById(rootView, id);
      if (K == null) {
        break missingId;
      }

      id = com.velviza.shangnaxue.R.id.refund_l;
      View l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      id = com.velviza.shangnaxue.R.id.refund_l_cap;
      TextView L = ViewBindings.findChildViewById(rootView, id);
      if (L == null) {
        break missingId;
      }

      id = com.velviza.shangnaxue.R.id.refund_m;
      View m = ViewBindings.findChildViewById(rootView, id);
      if (m == null) {
        break missingId;
      }

      id = com.velviza.shangnaxue.R.id.refund_m_cap;
      TextView M = ViewBindings.findChildViewById(rootView, id);
      if (M == null) {
        break missingId;
      }

      id = com.velviza.shangnaxue.R.id.refund_n_cap;
      TextView N = ViewBindings.findChildViewById(rootView, id);
      if (N == null) {
        break missingId;
      }

      id = com.velviza.shangnaxue.R.id.refund_o;
      // findChildViewById returns a generic type, so a view with this id that is not a
      // RecyclerView fails with ClassCastException at this assignment rather than taking the break
      // path.
      RecyclerView o = ViewBindings.findChildViewById(rootView, id);
      if (o == null) {
        break missingId;
      }

      id = com.velviza.shangnaxue.R.id.refund_o_cap;
      TextView O = ViewBindings.findChildViewById(rootView, id);
      if (O == null) {
        break missingId;
      }

      id = com.velviza.shangnaxue.R.id.refund_p;
      RecyclerView p = ViewBindings.findChildViewById(rootView, id);
      if (p == null) {
        break missingId;
      }

      id = com.velviza.shangnaxue.R.id.refund_p_cap;
      TextView P = ViewBindings.findChildViewById(rootView, id);
      if (P == null) {
        break missingId;
      }

      id = com.velviza.shangnaxue.R.id.refund_q;
      View q = ViewBindings.findChildViewById(rootView, id);
      if (q == null) {
        break missingId;
      }

      id = com.velviza.shangnaxue.R.id.refund_q_cap;
      TextView Q = ViewBindings.findChildViewById(rootView, id);
      if (Q == null) {
        break missingId;
      }

      id = com.velviza.shangnaxue.R.id.refund_r;
      View r = ViewBindings.findChildViewById(rootView, id);
      if (r == null) {
        break missingId;
      }

      id = com.velviza.shangnaxue.R.id.refund_r_cap;
      // After this declaration the local R hides the resource class for the rest of the block, so
      // the ids looked up below could not be written as R.id.
      TextView R = ViewBindings.findChildViewById(rootView, id);
      if (R == null) {
        break missingId;
      }

      id = com.velviza.shangnaxue.R.id.refund_s;
      View s = ViewBindings.findChildViewById(rootView, id);
      if (s == null) {
        break missingId;
      }

      id = com.velviza.shangnaxue.R.id.refund_s_cap;
      View S = ViewBindings.findChildViewById(rootView, id);
      if (S == null) {
        break missingId;
      }

      id = com.velviza.shangnaxue.R.id.refund_t;
      View t = ViewBindings.findChildViewById(rootView, id);
      if (t == null) {
        break missingId;
      }

      id = com.velviza.shangnaxue.R.id.refund_t_cap;
      TextView T = ViewBindings.findChildViewById(rootView, id);
      if (T == null) {
        break missingId;
      }

      id = com.velviza.shangnaxue.R.id.refund_u;
      View u = ViewBindings.findChildViewById(rootView, id);
      if (u == null) {
        break missingId;
      }

      // v and z are the only lowercase fields typed as TextView; both bind ids that have no _cap
      // form.
      id = com.velviza.shangnaxue.R.id.refund_v;
      TextView v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = com.velviza.shangnaxue.R.id.refund_x;
      View x = ViewBindings.findChildViewById(rootView, id);
      if (x == null) {
        break missingId;
      }

      id = com.velviza.shangnaxue.R.id.refund_z;
      TextView z = ViewBindings.findChildViewById(rootView, id);
      if (z == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order; the root cast requires the
      // layout's top view to be a ConstraintLayout.
      return new RefundDetailBinding((ConstraintLayout) rootView, b, B, c, C, d, D, f, F, G, h, H, i, I, j, J, k, K, l, L, m, M, N, o, O, p, P, q, Q, r, R, s, S, t, T, u, v, x, z);
    }
    // Reached only through a break; for example, if refund_h is missing, id holds the refund_h id
    // and the message ends with that resource's entry name, refund_h.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
