/*
 * Keeps the insurance state for a booking: the user's yes/no choice, whether the provider allows
 * insurance, a rules link and optional extra text. updateFromProvider copies the provider's data
 * into the object and clears the choice when insurance is off. isInsuranceEnabled reports true
 * only when both the provider flag and the choice are set. copyFrom overwrites every field from
 * another instance, so holders of this object see the change. Serializable plus value-style equals
 * and hashCode let it be passed around and compared by content.
 */
package ru.velbefen.buses.ui.main.insurance;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ru.velbefen.buses.swagger.model.InsuranceProvider;


public final class InsuranceManager implements Serializable {
   /**
    * Nullable: null means no choice has been made yet and reads as false through
    * isInsuranceChecked.
    */
   private Boolean isInsuranceChecked;
   private boolean isBookingRideDetailResponseInsuranceEnabled;
   private String insuranceDocumentRulesUrl;
   private String additionalInfo;

   public InsuranceManager() {
      // Mask 15 sets all four bits (1+2+4+8), so every argument takes its default: null, false,
      // "", null.
      this((Boolean)null, false, (String)null, (String)null, 15, (DefaultConstructorMarker)null);
   }

   public final String getAdditionalInfo() {
      return this.additionalInfo;
   }

   public final boolean isInsuranceChecked() {
      Boolean checked = this.isInsuranceChecked;
      // Unboxes with a null guard, so an unset choice gives false instead of throwing.
      return checked != null ? (boolean)checked : false;
   }

   public final String getInsuranceDocumentRulesUrl() {
      return this.insuranceDocumentRulesUrl;
   }

   /**
    * Both must hold: a provider that allows insurance (set by updateFromProvider) and a choice of
    * true. A choice of true with a disabled provider still gives false.
    */
   public final boolean isInsuranceEnabled() {
      boolean enabled;
      if (this.isBookingRideInsuranceEnabled()) {
         enabled = this.isInsuranceChecked();
         if (enabled) {
            enabled = true;
         } else {
            enabled = false;
         }
      } else {
         enabled = false;
      }

      return enabled;
   }

   public final boolean isBookingRideInsuranceEnabled() {
      return this.isBookingRideDetailResponseInsuranceEnabled;
   }

   /**
    * A missing or disabled provider resets the choice to false. An enabled provider leaves the
    * choice unchanged: true stays true, null stays null. A null provider gives enabled false, url
    * "" and additionalInfo null.
    */
   public final void updateFromProvider(InsuranceProvider provider) {
      String noAdditionalInfo = null;
      boolean disabled = false;
      if (provider == null || !provider.getEnabled()) {
         this.isInsuranceChecked = false;
      }

      boolean enabled = disabled;
      if (provider != null) {
         // areEqual with true counts only an explicit true as enabled; a null provider keeps the
         // false from disabled.
         enabled = Intrinsics.areEqual(provider.getEnabled(), true);
      }

      this.isBookingRideDetailResponseInsuranceEnabled = enabled;
      String rulesUrl;
      String providerValue;
      if (provider != null) {
         providerValue = provider.getDocumentRulesUrl();
      } else {
         providerValue = null;
      }

      // A missing url is stored as "" so the field stays non-null, which hashCode relies on when
      // it calls insuranceDocumentRulesUrl.hashCode() without a check.
      if (providerValue == null) {
         rulesUrl = "";
      } else {
         rulesUrl = providerValue;
      }

      this.insuranceDocumentRulesUrl = rulesUrl;
      // Resets the reused variable to null so that a null provider leaves additionalInfo null.
      providerValue = noAdditionalInfo;
      if (provider != null) {
         providerValue = provider.getAdditionalDescription();
      }

      this.additionalInfo = providerValue;
   }

   public final void setInsuranceChecked(Boolean isInsuranceChecked) {
      // Accepts null, which returns the choice to the unset state.
      this.isInsuranceChecked = isInsuranceChecked;
   }

   /**
    * Copies in place instead of replacing the reference, so other holders of this object see the
    * new values; the url and info strings are shared, not duplicated.
    */
   public final void copyFrom(InsuranceManager newManager) {
      Intrinsics.checkNotNullParameter(newManager, "newManager");
      this.isInsuranceChecked = newManager.isInsuranceChecked;
      this.isBookingRideDetailResponseInsuranceEnabled = newManager.isBookingRideDetailResponseInsuranceEnabled;
      this.insuranceDocumentRulesUrl = newManager.insuranceDocumentRulesUrl;
      this.additionalInfo = newManager.additionalInfo;
   }

   public InsuranceManager(Boolean isInsuranceChecked, boolean isBookingRideDetailResponseInsuranceEnabled, String insuranceDocumentRulesUrl, String additionalInfo) {
      // Throws on a null url; the defaulting constructor passes "" when bit 4 is set.
      Intrinsics.checkNotNullParameter(insuranceDocumentRulesUrl, "insuranceDocumentRulesUrl");
      this.isInsuranceChecked = isInsuranceChecked;
      this.isBookingRideDetailResponseInsuranceEnabled = isBookingRideDetailResponseInsuranceEnabled;
      this.insuranceDocumentRulesUrl = insuranceDocumentRulesUrl;
      this.additionalInfo = additionalInfo;
   }

   // Each set bit in mask replaces the matching argument with its default value.
   public InsuranceManager(Boolean isInsuranceChecked, boolean isBookingRideDetailResponseInsuranceEnabled, String insuranceDocumentRulesUrl, String additionalInfo, int mask, DefaultConstructorMarker marker) {
      // Example: mask 4 with url null yields (given checked, given flag, "", given info), so the
      // null never reaches the check.
      this((mask & 1) != 0 ? null : isInsuranceChecked,
            (mask & 2) != 0 ? false : isBookingRideDetailResponseInsuranceEnabled,
            (mask & 4) != 0 ? "" : insuranceDocumentRulesUrl,
            (mask & 8) != 0 ? null : additionalInfo);
   }

   @Override
   public String toString() {
      StringBuilder builder = (new StringBuilder()).append("InsuranceManager(isInsuranceChecked=");
      Boolean checked = this.isInsuranceChecked;
      boolean enabled = this.isBookingRideDetailResponseInsuranceEnabled;
      String rulesUrl = this.insuranceDocumentRulesUrl;
      String info = this.additionalInfo;
      StringBuilder result = builder.append(checked).append(", isBookingRideDetailResponseInsuranceEnabled=").append(enabled).append(", insuranceDocumentRulesUrl=").append(rulesUrl).append(", additionalInfo=").append(info).append(')');
      return result.toString();
   }

   @Override
   public int hashCode() {
      Boolean checked = this.isInsuranceChecked;
      // Folds the four fields with the multiplier 31; the Boolean and the info string add 0 when
      // null, and the url is assumed non-null.
      int result = (((checked == null ? 0 : checked.hashCode()) * 31
            + Boolean.hashCode(this.isBookingRideDetailResponseInsuranceEnabled)) * 31
            + this.insuranceDocumentRulesUrl.hashCode()) * 31;
      String info = this.additionalInfo;
      return result + (info != null ? info.hashCode() : 0);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof InsuranceManager)) {
         return false;
      } else {
         InsuranceManager manager = (InsuranceManager)other;
         // Null-safe comparisons, so two unset choices count as equal.
         if (!Intrinsics.areEqual(this.isInsuranceChecked, manager.isInsuranceChecked)) {
            return false;
         } else if (this.isBookingRideDetailResponseInsuranceEnabled != manager.isBookingRideDetailResponseInsuranceEnabled) {
            return false;
         } else if (!Intrinsics.areEqual(this.insuranceDocumentRulesUrl, manager.insuranceDocumentRulesUrl)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.additionalInfo, manager.additionalInfo);
         }
      }
   }
}
